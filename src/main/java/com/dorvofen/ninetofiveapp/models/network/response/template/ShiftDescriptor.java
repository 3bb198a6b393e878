/*
 * Describes one shift in a roll-out result, with its date, day, department, employee group, role,
 * approval flag, times and breaks. Gson reads each field from the JSON key equal to its name.
 * Times and dates stay as unparsed strings, so any parsing or time zone handling happens in the
 * code that reads them.
 */
package com.dorvofen.ninetofiveapp.models.network.response.template;

import com.google.gson.annotations.Expose;
import com.dorvofen.ninetofiveapp.models.network.schedule.BreakRuleAdjustment;
import com.dorvofen.ninetofiveapp.models.network.schedule.ManualBreak;

import java.io.Serializable;
import java.util.List;

/**
 * shift descriptor returned in the roll out response
 */
public class ShiftDescriptor implements Serializable {

    /**
     * Static, so neither Gson nor Java serialization writes it.
     */
    public final static String TAG = ShiftDescriptor.class.getSimpleName();

    /**
     * Both break lists are null when their keys are absent; Java serialization of this object also
     * needs BreakRuleAdjustment and ManualBreak to be Serializable.
     */
    @Expose
    private List<BreakRuleAdjustment> break_rule_adjustments;
    @Expose
    private String date;
    @Expose
    private String day;
    /**
     * Primitive long, so an absent department_id reads as 0, which a caller cannot tell apart from
     * a real 0.
     */
    @Expose
    private long department_id;
    /**
     * Unlike ShiftTemplate's Long employee_group_id, this one is a String, and shift_id here is a
     * String too.
     */
    @Expose
    private String employee_group_id;
    @Expose
    private String end_time;
    @Expose
    private boolean is_approved;
    /**
     * Stored apart from start_time and end_time; each pair is filled from its own keys and is
     * never derived from the other here.
     */
    @Expose
    private String local_end_time;
    @Expose
    private String local_start_time;
    @Expose
    private List<ManualBreak> manual_breaks;
    @Expose
    private long role_id;
    @Expose
    private String shift_id;
    @Expose
    private String start_time;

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

    public String getEmployee_group_id() {
        return employee_group_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLocal_end_time() {
        return local_end_time;
    }

    public String getLocal_start_time() {
        return local_start_time;
    }

    public List<ManualBreak> getManual_breaks() {
        return manual_breaks;
    }

    public long getRole_id() {
        return role_id;
    }

    public String getShift_id() {
        return shift_id;
    }

    public String getStart_time() {
        return start_time;
    }

    /**
     * The getter keeps the field's is_ prefix as its method name; it returns false when the key
     * was absent.
     */
    public boolean is_approved() {
        return is_approved;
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

    public void setEmployee_group_id(String employee_group_id) {
        this.employee_group_id = employee_group_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIs_approved(boolean is_approved) {
        this.is_approved = is_approved;
    }

    public void setLocal_end_time(String local_end_time) {
        this.local_end_time = local_end_time;
    }

    public void setLocal_start_time(String local_start_time) {
        this.local_start_time = local_start_time;
    }

    public void setManual_breaks(List<ManualBreak> manual_breaks) {
        this.manual_breaks = manual_breaks;
    }

    public void setRole_id(long role_id) {
        this.role_id = role_id;
    }

    public void setShift_id(String shift_id) {
        this.shift_id = shift_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
