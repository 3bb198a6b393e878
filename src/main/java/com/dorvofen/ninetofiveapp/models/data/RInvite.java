/*
 * Carries one invite request, made of an employee id, a department id and whether to send it by
 * email and by SMS, as a plain Gson-mapped object that is not stored in Realm.
 */
package com.dorvofen.ninetofiveapp.models.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RInvite implements Serializable {

    public static final String EMPLOYEE_ID = "employee_id";
    public static final String DEPARTMENT_ID = "department_id";
    public static final String EMAIL = "email";
    public static final String SMS = "sms";

    @SerializedName(EMPLOYEE_ID)
    private long employee_id;
    @SerializedName(DEPARTMENT_ID)
    private long department_id;
    /**
     * Both delivery flags default to false, so an invite built without setting them asks for
     * neither channel.
     */
    @SerializedName(EMAIL)
    private boolean email;
    @SerializedName(SMS)
    private boolean sms;

    public RInvite() {
    }

    public long getEmployee_id() {
        return employee_id;
    }

    public long getDepartment_id() {
        return department_id;
    }

    public boolean isEmail() {
        return email;
    }

    public boolean isSms() {
        return sms;
    }

    public void setEmployee_id(long employee_id) {
        this.employee_id = employee_id;
    }

    public void setDepartment_id(long department_id) {
        this.department_id = department_id;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }
}
