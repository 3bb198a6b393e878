/*
 * Holds one page of the user's hours: the shift list, salary figures and their visibility,
 * duration totals as strings, and an error object carried in the same payload. The shift counts
 * and the two department flags carry no @SerializedName and have setters of their own, next to the
 * values read from JSON.
 */
package com.dorvofen.ninetofiveapp.models.network.yourhour;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.network.exception.BPError;

import java.util.List;

public class YourHourPageData {

    @SerializedName("shifts")
    private List<YourHourShift> shifts;

    @SerializedName("approved_salary")
    private Double approvedSalary;

    @SerializedName("expected_salary")
    private Double expectedSalary;

    @SerializedName("salary_visible")
    private Boolean salaryVisible;

    @SerializedName("total_expected_duration")
    private String totalExpectedDuration;

    @SerializedName("approved_duration")
    private String approvedDuration;

    /**
     * The two counts are ints that default to 0 and have no JSON key annotation; Gson would fill
     * them only from keys named exactly approvedShifts and totalShifts.
     */
    private int approvedShifts;
    private int totalShifts;

    @SerializedName("error")
    private BPError error;

    /**
     * Both flags start false and are changed only by their setters; nothing in this class ties
     * them to the shifts or their departmentInfo, so the caller keeps them in step.
     */
    private boolean isNeedFetchDepartment = false;
    private boolean isDepartmentFetched = false;

    public String getApprovedDuration() {
        return approvedDuration;
    }

    public int getApprovedShifts() {
        return approvedShifts;
    }

    public BPError getError() {
        return error;
    }

    public List<YourHourShift> getShifts() {
        return shifts;
    }

    public String getTotalExpectedDuration() {
        return totalExpectedDuration;
    }

    public int getTotalShifts() {
        return totalShifts;
    }

    public boolean isDepartmentFetched() {
        return isDepartmentFetched;
    }

    public boolean isNeedFetchDepartment() {
        return isNeedFetchDepartment;
    }

    public void setApprovedDuration(String approvedDuration) {
        this.approvedDuration = approvedDuration;
    }

    public void setApprovedShifts(int approvedShifts) {
        this.approvedShifts = approvedShifts;
    }

    public void setDepartmentFetched(boolean departmentFetched) {
        isDepartmentFetched = departmentFetched;
    }

    public void setNeedFetchDepartment(boolean needFetchDepartment) {
        isNeedFetchDepartment = needFetchDepartment;
    }

    public void setShifts(List<YourHourShift> shifts) {
        this.shifts = shifts;
    }

    public void setTotalExpectedDuration(String totalExpectedDuration) {
        this.totalExpectedDuration = totalExpectedDuration;
    }

    public void setTotalShifts(int totalShifts) {
        this.totalShifts = totalShifts;
    }
}
