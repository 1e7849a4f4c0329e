/*
 * Holds the two key columns of a worker single bill type, a worker ID and a single bill type code.
 * Hibernate needs the no-argument constructor. The setters and the two-argument constructor fill
 * the same fields, and RemotingSample.getContent uses the setters.
 */
package com.sample;

import java.io.Serializable;

import javax.persistence.Embeddable;

@Embeddable
public class WorkerSingleBillTypePK implements Serializable
{

	private String worker_ID;
	private String single_bill_type_Code;
	
	public WorkerSingleBillTypePK()
	{
		
	}
	public WorkerSingleBillTypePK(String worker_ID, String type_Code)
	{
		super();
		this.worker_ID = worker_ID;
		this.single_bill_type_Code = type_Code;
	}
	public String getWorker_ID()
	{
		return worker_ID;
	}
	public void setWorker_ID(String worker_ID)
	{
		this.worker_ID = worker_ID;
	}
	public String getSingle_bill_type_Code() {
		return single_bill_type_Code;
	}
	public void setSingle_bill_type_Code(String type_Code) {
		this.single_bill_type_Code = type_Code;
	}
	
	
}
