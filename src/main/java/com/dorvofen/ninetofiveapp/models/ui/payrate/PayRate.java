/*
 * Holds one pay rate: an employee, a role, a salary, a validity window in epoch milliseconds, and
 * who changed it. PayRateMapper reads and writes every field through the getters and setters.
 */
package com.dorvofen.ninetofiveapp.models.ui.payrate;

import java.util.Date;

public class PayRate {

    private long id;
    /**
     * These fields are package-private, unlike id, so code in this package can read them directly.
     */
    long employee_id;
    long role_id;
    float salary;
    /**
     * Milliseconds since the epoch; 0 means no constructor or setter has set it.
     */
    long valid_from;
    long valid_to;
    String changed_by;

    public PayRate() {
        // Default salary is 0
        this.salary = 0;
    }

    /**
     * Stamps valid_from with the current time, so a rate made now is valid from this moment.
     * valid_to stays 0 and changed_by stays null until set.
     */
    public PayRate(long employee_id, long role_id, float salary) {
        this.employee_id = employee_id;
        this.role_id = role_id;
        this.salary = salary;
        this.valid_from = new Date().getTime();
    }

    public String getChanged_by() {
        return changed_by;
    }

    public long getEmployee_id() {
        return employee_id;
    }

    public long getId() {
        return id;
    }

    public long getRole_id() {
        return role_id;
    }

    public float getSalary() {
        return salary;
    }

    public long getValid_from() {
        return valid_from;
    }

    public long getValid_to() {
        return valid_to;
    }

    public void setChanged_by(String changed_by) {
        this.changed_by = changed_by;
    }

    public void setEmployee_id(long employee_id) {
        this.employee_id = employee_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRole_id(long role_id) {
        this.role_id = role_id;
    }

    public void setSalary(float salary) {
        this.salary = salary;
    }

    public void setValid_from(long valid_from) {
        this.valid_from = valid_from;
    }

    public void setValid_to(long valid_to) {
        this.valid_to = valid_to;
    }


    @Override
    public String toString() {
        // Leaves out id, so two rates that differ only in id print the same.
        String string = "EmployeeID = " + getEmployee_id() + " : "
                + "RoleId = " + getRole_id() + " : "
                + "Salary = " + getSalary() + " : "
                + "Valid From = " + getValid_from() + " : "
                + "Valid To = " + getValid_to() + " : "
                + "Changed by = " + getChanged_by();
        return string;
    }
}
