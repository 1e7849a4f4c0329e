/*
 * Holds the two key columns of a worker device type, a worker ID and a device type code. Hibernate
 * needs the no-argument constructor. The setters and the two-argument constructor fill the same
 * fields, and RemotingSample.getContent uses the setters.
 */
package com.sample;

import java.io.Serializable;

import javax.persistence.Embeddable;

@Embeddable
public class WorkerDeviceTypePK implements Serializable
{

	private String worker_ID;
	private String device_type_Code;
	
	public WorkerDeviceTypePK()
	{
		
	}
	public WorkerDeviceTypePK(String worker_ID, String type_Code)
	{
		super();
		this.worker_ID = worker_ID;
		this.device_type_Code = type_Code;
	}
	public String getWorker_ID()
	{
		return worker_ID;
	}
	public void setWorker_ID(String worker_ID)
	{
		this.worker_ID = worker_ID;
	}
	public String getDevice_type_Code() {
		return device_type_Code;
	}
	public void setDevice_type_Code(String type_Code) {
		this.device_type_Code = type_Code;
	}
	
	
}
