/*
 * Embeddable composite key pairing a worker ID with a company code. The no-argument constructor
 * serves Hibernate, and the two-argument one sets both fields at once.
 */
package com.sample;

import java.io.Serializable;

import javax.persistence.Embeddable;

@Embeddable
public class WorkerCompanyPK implements Serializable {
	
	private String worker_ID;
	private String  company_Code;
	
	public String getWorker_ID() {
		return worker_ID;
	}
	public void setWorker_ID(String worker_ID) {
		this.worker_ID = worker_ID;
	}
	public String getCompany_Code() {
		return company_Code;
	}
	public void setCompany_Code(String company_Code) {
		this.company_Code = company_Code;
	}
	 public WorkerCompanyPK()
	 {
		 
	 }
	
	public WorkerCompanyPK(String worker_ID, String company_Code) {
		super();
		this.worker_ID = worker_ID;
		this.company_Code = company_Code;
	}
	
	

}
