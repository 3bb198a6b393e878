/*
 * Carries one shift of a template as exchanged in JSON: its dates and times, owning ids, approval
 * and lock state, deletion flag, and attached employees and breaks. Plain getters and setters read
 * and write these fields with no logic of their own.
 */
package com.dorvofen.ninetofiveapp.models.network.response.template;

import com.google.gson.annotations.Expose;
import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment;
import com.dorvofen.ninetofiveapp.models.network.schedule.ManualBreak;
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable: writing an instance with Java serialization also requires every element in its
 * non-null lists to be serializable.
 */
public class TemplateShift implements Serializable {

    public static final String TAG = "TemplateShift";

    @Expose
    private long department_id;

    /**
     * Date and time values stay as the raw JSON strings; nothing in this class parses them or
     * checks that start, start_time and start_date_time agree.
     */
    @Expose
    private String date;

    @Expose
    private String day;

    @Expose
    private String start;

    @Expose
    private String end;

    @Expose
    private String start_time;

    @Expose
    private String end_time;

    @Expose
    private String start_date_time;

    @Expose
    private String end_date_time;

    @Expose
    private String opening_date;

    /**
     * Approval and lock states are free strings; no enum or check here limits their values.
     */
    @Expose
    private String approval_state;

    /**
     * Numeric ids are primitive longs, so an id missing from the JSON reads as 0 rather than null.
     */
    @Expose
    private long portal_id;

    /**
     * shift_template_id and template_id are separate fields; nothing here links one to the other.
     */
    @Expose
    private long shift_template_id;

    @Expose
    private long role_id;

    @Expose
    private String description;

    @Expose
    private long id;

    @Expose
    private String lock_state;

    /**
     * Read through is_deleted() rather than a get-style accessor.
     */
    @Expose
    private boolean is_deleted;

    @Expose
    private long employee_group_id;

    @Expose
    private long template_id;

    /**
     * The lists stay null when the JSON omits them, so callers must check before iterating.
     */
    @Expose
    private List<Employee> employees;

    @Expose
    private List<BreakRuleAdjustment> break_rule_adjustments;

    @Expose
    private List<ManualBreak> manual_breaks;

    public String getApproval_state() {
        return approval_state;
    }

    public List<BreakRuleAdjustment> getBreak_rule_adjustments() {
        return break_rule_adjustments;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public long getDepartment_id() {
        return department_id;
    }

    public String getDescription() {
        return description;
    }

    public long getEmployee_group_id() {
        return employee_group_id;
    }

    public List<Employee> getEmployees() {
        return employees;
    }

    public String getEnd() {
        return end;
    }

    public String getEnd_date_time() {
        return end_date_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public long getId() {
        return id;
    }

    /**
     * Accessor named after the JSON field rather than the usual isDeleted form.
     */
    public boolean is_deleted() {
        return is_deleted;
    }

    public String getLock_state() {
        return lock_state;
    }

    public List<ManualBreak> getManual_breaks() {
        return manual_breaks;
    }

    public String getOpening_date() {
        return opening_date;
    }

    public long getPortal_id() {
        return portal_id;
    }

    public long getRole_id() {
        return role_id;
    }

    public long getShift_template_id() {
        return shift_template_id;
    }

    public String getStart() {
        return start;
    }

    public String getStart_date_time() {
        return start_date_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public long getTemplate_id() {
        return template_id;
    }

    public void setApproval_state(String approval_state) {
        this.approval_state = approval_state;
    }

    public void setBreak_rule_adjustments(List<BreakRuleAdjustment> break_rule_adjustments) {
        this.break_rule_adjustments = break_rule_adjustments;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDepartment_id(long department_id) {
        this.department_id = department_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmployee_group_id(long employee_group_id) {
        this.employee_group_id = employee_group_id;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getEmployees.
     */
    public void setEmployees(List<Employee> employees) {
        this.employees = employees;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setEnd_date_time(String end_date_time) {
        this.end_date_time = end_date_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setLock_state(String lock_state) {
        this.lock_state = lock_state;
    }

    public void setManual_breaks(List<ManualBreak> manual_breaks) {
        this.manual_breaks = manual_breaks;
    }

    public void setOpening_date(String opening_date) {
        this.opening_date = opening_date;
    }

    public void setPortal_id(long portal_id) {
        this.portal_id = portal_id;
    }

    public void setRole_id(long role_id) {
        this.role_id = role_id;
    }

    public void setShift_template_id(long shift_template_id) {
        this.shift_template_id = shift_template_id;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStart_date_time(String start_date_time) {
        this.start_date_time = start_date_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTemplate_id(long template_id) {
        this.template_id = template_id;
    }
}
