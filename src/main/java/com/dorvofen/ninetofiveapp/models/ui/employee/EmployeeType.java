package com.dorvofen.ninetofiveapp.models.ui.employee;

import java.io.Serializable;

/**
 * An employee type of the portal (the UI model of REmployeeType), written from its callers:
 * EmployeeTypeMapper copies id, portal id, name, description and salary code both ways, and the
 * employee detail screen lists the types by id and name.
 */
public class EmployeeType implements Serializable {
    private long id;
    private long portal_id;
    private String name;
    private String description;
    private String salary_code;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPortal_id() {
        return portal_id;
    }

    public void setPortal_id(long portal_id) {
        this.portal_id = portal_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSalary_code() {
        return salary_code;
    }

    public void setSalary_code(String salary_code) {
        this.salary_code = salary_code;
    }
}
