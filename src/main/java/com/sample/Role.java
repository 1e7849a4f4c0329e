package com.sample;

/**
 * Public-field role holder. The role field nests another Role.
 */
public class Role {
    
    public String code;

    public String description;

    public String resellerCode;

    public Role role;
}
