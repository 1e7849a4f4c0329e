/*
 * Prints a trace line, then returns every Worker that RemotingSample.fetchRows loads.
 */
package com.sample;

import java.util.ArrayList;

public class SampleTest 
{

	public ArrayList get() 
	{
		System.out.println("remote class called");
		return RemotingSample.fetchRows();
	}
	

}
