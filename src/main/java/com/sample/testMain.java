/*
 * main prints each worker from RemotingSample.fetchRows as first name, last name and email on one
 * line. printit prints its local s, which shadows the field.
 */
package com.sample;

import java.util.ArrayList;

public class testMain
{
		
	String s="john";
	
	public void printit()
	{	
	  String s ="doe";
	  System.out.println(s);
	}
	
	
	public static void main(String[] args)
	{
		
	  ArrayList al = RemotingSample.fetchRows();
	  for( int i =0;  i < al.size(); i ++ )
	  {
		  Worker wb = (Worker)al.get(i);
		  System.out.println(wb.getFirstName() +" : "+wb.getLastName()+  " : "+wb.getEmail());
	  }
	}
}
