/*
 * Describes one labour-rule breach reported in JSON. It holds the message and rule type name, and
 * the employee, role, group and shift times the breach concerns. Plain getters and setters expose
 * the fields.
 */
package com.dorvofen.ninetofiveapp.models.network.response.template;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ViolateLabourRule implements Serializable {

    public static final String TAG = "ViolateLabourRule";

    /**
     * Text fields are null when the JSON omits them.
     */
    @Expose
    private String message;

    /**
     * Shift start, end and date stay as the raw strings from the JSON; nothing here parses them.
     */
    @Expose
    private String shift_start;

    @Expose
    private String employee_name;

    @Expose
    private String shift_date;

    @Expose
    private String rule_type_name;

    @Expose
    private String employee_group_name;

    @Expose
    private String shift_end;

    @Expose
    private String role_name;

    /**
     * Ids are primitive longs, so a missing id reads as 0 rather than null.
     */
    @Expose
    private long employee_group_id;

    @Expose
    private long role_id;

    @Expose
    private long employee_id;


    /**
     * Each accessor and setter only copies its field, with no checks.
     */
    public long getEmployee_group_id() {
        return employee_group_id;
    }

    public String getEmployee_group_name() {
        return employee_group_name;
    }

    public long getEmployee_id() {
        return employee_id;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public String getMessage() {
        return message;
    }

    public long getRole_id() {
        return role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getRule_type_name() {
        return rule_type_name;
    }

    public String getShift_date() {
        return shift_date;
    }

    public String getShift_end() {
        return shift_end;
    }

    public String getShift_start() {
        return shift_start;
    }

    public void setEmployee_group_id(long employee_group_id) {
        this.employee_group_id = employee_group_id;
    }

    public void setEmployee_group_name(String employee_group_name) {
        this.employee_group_name = employee_group_name;
    }

    public void setEmployee_id(long employee_id) {
        this.employee_id = employee_id;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRole_id(long role_id) {
        this.role_id = role_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setRule_type_name(String rule_type_name) {
        this.rule_type_name = rule_type_name;
    }

    public void setShift_date(String shift_date) {
        this.shift_date = shift_date;
    }

    public void setShift_end(String shift_end) {
        this.shift_end = shift_end;
    }

    public void setShift_start(String shift_start) {
        this.shift_start = shift_start;
    }
}
