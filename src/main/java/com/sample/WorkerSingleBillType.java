/*
 * Maps fraud.worker_single_bill_type as an entity whose identity and only state is its embedded
 * key: a worker ID plus a single bill type code.
 */
package com.sample;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="fraud.worker_single_bill_type" )
public class WorkerSingleBillType implements Serializable {

	@EmbeddedId()
	private WorkerSingleBillTypePK timePK;
	
	public WorkerSingleBillTypePK getTimePK() {
		return timePK;
	}

	public void setTimePK(WorkerSingleBillTypePK timePK) {
		this.timePK = timePK;
	}
}
