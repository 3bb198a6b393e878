/*
 * Holds an invite as an employee id, a department id and two flags for whether to send it by SMS
 * and by email; InviteMapper copies all four to and from RInvite. Unset ids read as 0 and unset
 * flags as false.
 */
package com.dorvofen.ninetofiveapp.models.ui.Invite;

public class Invite {

    private long employee_id;

    private boolean sms;

    private boolean email;

    private long department_id;

    public long getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(long department_id) {
        this.department_id = department_id;
    }

    public long getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(long employee_id) {
        this.employee_id = employee_id;
    }

    public boolean isEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public boolean isSms() {
        return sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }
}
