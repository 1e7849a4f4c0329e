package com.sample;

/*
 * This class represents a Worker
 */

public class Worker {

    public Long id;

    public String firstName;

    public String lastName;

    public String accountId;

    public String email;

    public Long rowsPerPage;

    public String roleCode;

    /**
     * role and worker nest further objects, forming chains of roles and workers.
     */
    public Role role;

    public Worker worker;	

}
