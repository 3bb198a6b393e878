/*
 * Carries the payload of a time sheet validation exchange as a Gson-mapped bean: the time sheet's
 * id, type and employee, the ids of time sheets to leave out of the check, and the conflicting
 * time sheets and union rule messages. Each field's JSON key is one of the string constants
 * declared below, so renaming a constant changes the wire format while the Java field names can
 * change freely.
 */
package com.dorvofen.ninetofiveapp.models.network.shift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimeSheetObjectValidate implements Serializable {
    public TimeSheetObjectValidate() {
    }

    /**
     * The key constants are package-private, while TAG and ID are public; TAG is not used as a key
     * by any field here.
     */
    static final String CONFLICTING_TIME_SHEETS = "ConflictingTimeSheets";
    static final String UNION_RULE_RESULT = "UnionRuleResult";
    static final String IGNORE_TIME_SHEET_IDS = "IgnoreTimeSheetIds";
    static final String EMPLOYEE_ID = "EmployeeId";
    static final String EMPLOYEE_NAME = "EmployeeName";
    static final String TIME_SHEET_TYPE_ID = "TimeSheetTypeId";
    public static final String TAG = "TimeSheetObjectValidate";
    public static final String ID = "Id";

    @SerializedName(TIME_SHEET_TYPE_ID)
    public Long timeSheetTypeId;

    @SerializedName(EMPLOYEE_NAME)
    public String employeeName;

    @SerializedName(EMPLOYEE_ID)
    public Long employeeId;

    /**
     * The three lists start empty, so a response that omits their keys leaves them as empty lists
     * rather than null; the setters can still store null.
     */
    @SerializedName(IGNORE_TIME_SHEET_IDS)
    public List<Long> ignoreTimeSheetIds = new ArrayList<>();

    @SerializedName(CONFLICTING_TIME_SHEETS)
    public List<TimeSheetItem> conflicting = new ArrayList<>();

    @SerializedName(UNION_RULE_RESULT)
    public List<String> unionRule = new ArrayList<>();

    @SerializedName(ID)
    public Long id;

    public List<TimeSheetItem> getConflicting() {
        return conflicting;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public Long getId() {
        return id;
    }

    public Long getTimeSheetTypeId() {
        return timeSheetTypeId;
    }

    public List<String> getUnionRule() {
        return unionRule;
    }

    public void setConflicting(List<TimeSheetItem> conflicting) {
        this.conflicting = conflicting;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTimeSheetTypeId(Long timeSheetTypeId) {
        this.timeSheetTypeId = timeSheetTypeId;
    }

    public void setUnionRule(List<String> unionRule) {
        this.unionRule = unionRule;
    }
}
