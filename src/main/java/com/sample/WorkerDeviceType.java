/*
 * Maps fraud.worker_device_type as an entity whose identity and only state is its embedded key: a
 * worker ID plus a device type code.
 */
package com.sample;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="fraud.worker_device_type")
public class WorkerDeviceType implements Serializable
{

	@EmbeddedId()
	private WorkerDeviceTypePK timePK;
	
	public WorkerDeviceTypePK getTimePK() {
		return timePK;
	}

	public void setTimePK(WorkerDeviceTypePK timePK) {
		this.timePK = timePK;
	}
	
	
}
