/*
 * Gson model for one break rule: its id, title, type, start time, break length and minimum shift
 * length, all kept as the raw strings the server sends. It also lists weekday names, weekday names
 * after midnight, and department and employee group ids. Every field carries Expose, so it is
 * included even when Gson is built to skip unannotated fields. Nothing here parses or checks the
 * values, and getters and setters only pass them through.
 */
package com.dorvofen.ninetofiveapp.models.network.response.breaks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BreakRuleResponse {

    /**
     * Kept as text; conversion to minutes or a time type, if any, happens in the caller.
     */
    @SerializedName("break_duration")
    @Expose
    private String breakDuration;

    /**
     * Explicitly initialised to null, so a rule whose JSON lacks this key returns null rather than
     * an empty list; the same holds for the other three lists.
     */
    @SerializedName("days_affected")
    @Expose
    private List<String> daysAffected = null;

    @SerializedName("days_affected_after_midnight")
    @Expose
    private List<String> daysAffectedAfterMidnight = null;

    /**
     * Ids are Integer here, so a caller that compares them with Long ids elsewhere has to convert
     * the values first.
     */
    @SerializedName("department_ids")
    @Expose
    private List<Integer> departmentIds = null;

    @SerializedName("employee_group_ids")
    @Expose
    private List<Integer> employeeGroupIds = null;

    /**
     * Boxed Integer, so it stays null when the JSON has no id instead of defaulting to 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("min_shift_duration")
    @Expose
    private String minShiftDuration;

    /**
     * Stored as received; no time zone or format is applied here.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private String type;

    public String getBreakDuration() {
        return breakDuration;
    }

    public List<String> getDaysAffected() {
        return daysAffected;
    }

    public List<String> getDaysAffectedAfterMidnight() {
        return daysAffectedAfterMidnight;
    }

    public List<Integer> getDepartmentIds() {
        return departmentIds;
    }

    public List<Integer> getEmployeeGroupIds() {
        return employeeGroupIds;
    }

    public Integer getId() {
        return id;
    }

    public String getMinShiftDuration() {
        return minShiftDuration;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setBreakDuration(String breakDuration) {
        this.breakDuration = breakDuration;
    }

    public void setDaysAffected(List<String> daysAffected) {
        this.daysAffected = daysAffected;
    }

    public void setDaysAffectedAfterMidnight(List<String> daysAffectedAfterMidnight) {
        this.daysAffectedAfterMidnight = daysAffectedAfterMidnight;
    }

    public void setDepartmentIds(List<Integer> departmentIds) {
        this.departmentIds = departmentIds;
    }

    public void setEmployeeGroupIds(List<Integer> employeeGroupIds) {
        this.employeeGroupIds = employeeGroupIds;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMinShiftDuration(String minShiftDuration) {
        this.minShiftDuration = minShiftDuration;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
