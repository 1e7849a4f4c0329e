package com.sample;

/**
 * Public-field role holder. The role field nests another RoleObj.
 */
public class RoleObj {
    
    public String code;

    public String description;

    public String resellerCode;

    public RoleObj role;
}
