/*
 * Reads and writes worker data through Hibernate, with each method building its own SessionFactory
 * from the annotation configuration, opening one session and one transaction, and closing all
 * three in its finally block. getContent saves a WorkerContentType keyed by the given worker ID
 * and a fixed code. fetchRows loads every Worker row. get builds an HQL filter from whichever name
 * and account fields of a sample Worker are non-empty. Nothing is shared between calls, so no call
 * order is required.
 */
package com.sample;

import java.util.ArrayList;
import java.util.Iterator;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.AnnotationConfiguration;

public class RemotingSample
{
	
	/**
	 * Keys a new WorkerContentType by workerID plus a fixed content type code, saves it, and
	 * returns that same instance. Any failure is printed and rethrown wrapped in a
	 * RuntimeException.
	 */
	public  WorkerContentType getContent( String workerID )
	{

		WorkerContentType  contentType = new  WorkerContentType();
		WorkerContentTypePK contentTypePK = new WorkerContentTypePK();
		
		WorkerDeviceType deviceType = new WorkerDeviceType();
		WorkerDeviceTypePK devicePK = new WorkerDeviceTypePK();
		
		WorkerSingleBillType singleBillType = new WorkerSingleBillType();
		WorkerSingleBillTypePK singleBillPK = new WorkerSingleBillTypePK();
		
		contentTypePK.setWorker_ID(workerID);
		contentTypePK.setContent_Type_Code("v");
		
		devicePK.setWorker_ID(workerID);
		devicePK.setDevice_type_Code("vzhub");
		
		singleBillPK.setWorker_ID(workerID);
		singleBillPK.setSingle_bill_type_Code("qwest");
		
		contentType.setTimePK( contentTypePK );
		
		deviceType.setTimePK(devicePK);
		singleBillType.setTimePK(singleBillPK);

			Session session   = null;
			Transaction tx = null;
			SessionFactory sessionFactory = null;
			try 
					{
						  // configure() reads Hibernate's default configuration resource from the
						  // classpath, so every call pays for building a fresh factory and its
						  // mappings.
						  sessionFactory = new AnnotationConfiguration().configure().buildSessionFactory();
						 
						  session = sessionFactory.openSession();
						  tx = session.beginTransaction();
					
						  session.save(contentType);
			      } 
				  catch(Exception e)
				    {  System.out.println(e.getMessage());
				       throw new RuntimeException(e);
				    }
					 finally {
							// The save reaches the database through this commit, which runs
							// whenever beginTransaction succeeded.
							if (tx != null) {
							tx.commit();
							session.flush();
							}
							if (session != null) session.close();
							// The factory is closed because it is created per call; keeping it
							// would leave its connection resources open.
							if (sessionFactory != null) sessionFactory.close();
							}
							
			return contentType;
	}
	
	/**
	 * Returns all Worker entities in a raw list. On an exception it prints the message and returns
	 * whatever was gathered before the failure, which may be empty.
	 */
	public static ArrayList fetchRows()
	{
		ArrayList al = new ArrayList();
		System.out.println("------------------ in the method: " );
		Session session   = null;
		Transaction tx = null;
		SessionFactory sessionFactory = null;
		StringBuffer SQL_QUERY = new StringBuffer();
		Worker wb ;
		try 
		{
                sessionFactory = new AnnotationConfiguration().configure().buildSessionFactory();
                session = sessionFactory.openSession();
                tx = session.beginTransaction();
			
                SQL_QUERY.append("from Worker" ) ;
                
                System.out.println(SQL_QUERY);
                Query query = session.createQuery(SQL_QUERY.toString());
                
                
                 // iterate() fetches identifiers first and loads each entity as next() reaches it.
                 // Hibernate.initialize forces a lazy proxy to load while the session is open,
                 // because callers read the workers after the session is closed.
                 Iterator it = query.iterate();
	
					while ( it.hasNext()) {
					      
					      wb = (Worker)it.next();
					      Hibernate.initialize(wb);
					      al.add(wb);
					    }
					    
					System.out.println("------------------ fetched all the records : "+al.size() );
	      } 
	  catch(Exception e)
	    {  System.out.println(e.getMessage());
	   
	    }
		finally {
				if (tx != null) tx.commit();
				if (session != null) session.close();
				if (sessionFactory != null) sessionFactory.close();
				}
		
	   return al;
	}
	
	/**
	 * wb must be non-null, since its first name is printed before the try. Returns the last worker
	 * the query yields, or wb itself when no row is read or the query fails before the first row.
	 */
	public  Worker get(Worker wb )
	{
		System.out.println("------------------ in the method: " +wb.getFirstName() );
		Session session   = null;
		Transaction tx = null;
		SessionFactory sessionFactory = null;
		StringBuffer SQL_QUERY = new StringBuffer();
		Worker verizon = wb;
		try 
				{
				 
				  sessionFactory = new AnnotationConfiguration().configure().buildSessionFactory();
				 
				  session = sessionFactory.openSession();
				  tx = session.beginTransaction();
			
					if (verizon !=null )
					{
					    
					  	// The first non-empty field among first name, last name and account id
					  	// starts the where clause, and the later checks append the remaining
					  	// non-empty fields. For example, first "A", last "B" and account "c" give
					  	// "from Worker where first_name=:firstName and last_name=:lastName and
					  	// ACCOUNT_ID=:accountId".
					  	if(verizon.getFirstName() !=null  && !verizon.getFirstName().isEmpty() )
						{
							SQL_QUERY.append("from Worker where first_name=:firstName" ) ;
						}else if  (verizon.getLastName() !=null && !verizon.getLastName().isEmpty() ) 
						{
						    	SQL_QUERY.append("from Worker where last_name=:lastName" ) ;
						} else if (verizon.getAccountId() !=null  && !verizon.getAccountId().isEmpty() )
					    {
						    	SQL_QUERY.append("from Worker where ACCOUNT_ID=:accountId" ) ;
					    }else  
						    	 SQL_QUERY.append("from Worker where ACCOUNT_ID=:accountId" ) ;
					
						
						if( verizon.getLastName() !=null && !verizon.getLastName().isEmpty() )
						{
								SQL_QUERY.append(" and last_name=:lastName" ) ;
		
						}
						
						
						if (verizon.getAccountId() !=null && !verizon.getAccountId().isEmpty())
						{		
							SQL_QUERY.append(" and ACCOUNT_ID=:accountId" ) ;
						}		    	
			
					}//if Worker
				
			
				System.out.println(SQL_QUERY);
				// Each parameter name must match a Worker getter (firstName, lastName, accountId)
				// for setProperties to bind it.
				Query query = session.createQuery(SQL_QUERY.toString());
				// bind the worker's field values to the named parameters
				query.setProperties(verizon);
				
				
                // Each iteration overwrites the returned variable, so with several matches only
                // the last survives; the earlier matches are only printed.
                Iterator it = query.iterate();
		        
				while ( it.hasNext()) {
				      
					verizon = (Worker)it.next();
				    System.out.println("------------------"+verizon.getFirstName() );
				    
				    }
		      } 
			  catch(Exception e)
			    {  System.out.println(e.getMessage());
			   
			    }
				 finally {
						if (tx != null) {
						tx.commit();
						session.flush();
						}
						if (session != null) session.close();
						if (sessionFactory != null) sessionFactory.close();
						}
				

		return verizon;
	}
}
