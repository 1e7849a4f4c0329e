/*
 * Holds the two key columns of a worker content type, a worker ID and a content type code.
 * Hibernate needs the no-argument constructor. The setters and the two-argument constructor fill
 * the same fields, and RemotingSample.getContent uses the setters.
 */
package com.sample;

import java.io.Serializable;

import javax.persistence.Embeddable;

@Embeddable
public class WorkerContentTypePK  implements Serializable
{
	private String worker_ID;
	private String content_type_Code;
    
	public WorkerContentTypePK()
	{
		
	}
	public WorkerContentTypePK(String worker_ID, String type_Code)
	{
		super();
		this.worker_ID = worker_ID;
		this.content_type_Code = type_Code;
	}
	public String getWorker_ID()
	{
		return worker_ID;
	}
	public void setWorker_ID(String worker_ID)
	{
		this.worker_ID = worker_ID;
	}
	
	public String getContent_Type_Code() {
		return content_type_Code;
	}
	public void setContent_Type_Code(String type_Code) {
		this.content_type_Code = type_Code;
	}
	
	

}
