/*
 * Maps the fraud.role table as a Hibernate entity keyed by code. A many-to-one self-reference
 * through parent_code holds the parent role. Fields are public; the parent has a getter but no
 * setter, so it is filled only when Hibernate loads it.
 */
package com.sample;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Public-field role holder. The role field nests another Role, the parent role.
 */
@Entity
@Table(name="fraud.role")
public class Role implements Serializable {
    
    @Id
    public String code;

    public String description;

    @Column(name="reseller_code")
    public String resellerCode;

    /**
     * A many-to-one is fetched eagerly by default, which lets callers read the parent after the
     * session closes. It is null when parent_code is null.
     */
    @ManyToOne
    @JoinColumn(name="parent_code")
    public Role role;

    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getResellerCode() {
        return resellerCode;
    }
    public void setResellerCode(String resellerCode) {
        this.resellerCode = resellerCode;
    }
    public Role getRole() {
        return role;
    }
}
