/*
 * Maps fraud.worker as a Hibernate entity with an assigned Long id plus name, account, email and
 * paging fields. The role_code column backs two fields: roleCode writes it, and role reads through
 * the same column, because its join is neither insertable nor updatable. A worker's role therefore
 * changes only by setting roleCode. Saves cascade to the Role. worker is a self-reference through
 * supervisor_id and has only a getter.
 */
package com.sample;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/*
 * This class represents a Worker
 */

@Entity
@Table(name="fraud.worker")
public class Worker implements Serializable {

    @Id
    public Long id;

    @Column(name="first_name")
    public String firstName;

    @Column(name="last_name")
    public String lastName;

    @Column(name="account_id")
    public String accountId;

    public String email;

    @Column(name="rows_per_page")
    public Long rowsPerPage;

    @Column(name="role_code")
    public String roleCode;

    /**
     * Cascading ALL makes saving a worker also save or update its Role, as SampleMain.add does for
     * a new role.
     */
    @ManyToOne(cascade=CascadeType.ALL)
    @JoinColumn(name="role_code", insertable=false, updatable=false)
    public Role role;

    /**
     * It is fetched eagerly by default and is null when supervisor_id is null.
     */
    @ManyToOne
    @JoinColumn(name="supervisor_id")
    public Worker worker;	

    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getFirstName() {
        return firstName;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    public String getLastName() {
        return lastName;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    public String getAccountId() {
        return accountId;
    }
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public Long getRowsPerPage() {
        return rowsPerPage;
    }
    public void setRowsPerPage(Long rowsPerPage) {
        this.rowsPerPage = rowsPerPage;
    }
    public String getRoleCode() {
        return roleCode;
    }
    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
    public Role getRole() {
        return role;
    }
    public void setRole(Role role) {
        this.role = role;
    }
    public Worker getWorker() {
        return worker;
    }
}
