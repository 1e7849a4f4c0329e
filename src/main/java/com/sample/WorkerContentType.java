/*
 * Maps fraud.worker_content_type as an entity whose identity and only state is its embedded key: a
 * worker ID plus a content type code.
 */
package com.sample;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="fraud.worker_content_type")
public class WorkerContentType implements Serializable
{
	@EmbeddedId()
	private WorkerContentTypePK timePK;
	
	public WorkerContentTypePK getTimePK()
	{
		return timePK;
	}
	public void setTimePK(WorkerContentTypePK timePK)
	{
		this.timePK = timePK;
	}
}
