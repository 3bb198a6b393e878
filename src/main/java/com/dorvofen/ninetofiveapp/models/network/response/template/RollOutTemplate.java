/*
 * Describes the options for rolling a schedule template out from a destination start date: draft
 * mode, which shift kinds to include, two conflict policies given as strings, the roll-out count
 * and three id filters. Fields map to snake_case JSON keys through @SerializedName, and all but
 * the count and the lists are boxed, so an unset option is null. The object is built with setters
 * and has getters for the scalar options only, so the three id lists are read back only through
 * serialization.
 */
package com.dorvofen.ninetofiveapp.models.network.response.template;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RollOutTemplate implements Serializable {

    /**
     * Static, so Gson leaves it out of the JSON by default.
     */
    public final static String TAG = RollOutTemplate.class.getSimpleName();

    @SerializedName("destination_start_date")
    private String destinationStartDate;
    /**
     * The getter and setter are named getDraft and setDraft, while the JSON key stays "is_draft".
     */
    @SerializedName("is_draft")
    private Boolean isDraft;

    @SerializedName("include_open_shifts")
    private Boolean includeOpenShifts;
    @SerializedName("include_normal_shift_type")
    private Boolean includeNormalShiftType;
    @SerializedName("include_no_positions")
    private Boolean includeNoPositions;

    /**
     * Policy values are free strings; this class does not check them against any set of allowed
     * values.
     */
    @SerializedName("labour_rule_conflict_policy")
    private String labourRuleConflictPolicy;
    @SerializedName("shift_conflict_policy")
    private String shiftConflictPolicy;
    /**
     * Primitive int, so Gson always writes it, and it is 0 if setNumberOfRollOuts is never called.
     */
    @SerializedName("number_of_roll_outs")
    private int numberOfRollOuts;
    /**
     * The setter keeps the given list reference, so changes the caller makes to that list
     * afterwards show up in the serialized output.
     */
    @SerializedName("position_ids")
    private List<Long> positionIds;
    @SerializedName("shift_type_ids")
    private List<Long> shiftTypeIds;
    @SerializedName("employee_ids")
    private List<Long> employeeIds;


    public RollOutTemplate() {
    }

    public String getDestinationStartDate() {
        return destinationStartDate;
    }

    public Boolean getDraft() {
        return isDraft;
    }

    public Boolean getIncludeNoPositions() {
        return includeNoPositions;
    }

    public Boolean getIncludeNormalShiftType() {
        return includeNormalShiftType;
    }

    public Boolean getIncludeOpenShifts() {
        return includeOpenShifts;
    }

    public String getLabourRuleConflictPolicy() {
        return labourRuleConflictPolicy;
    }

    public int getNumberOfRollOuts() {
        return numberOfRollOuts;
    }

    public String getShiftConflictPolicy() {
        return shiftConflictPolicy;
    }

    public void setDestinationStartDate(String destinationStartDate) {
        this.destinationStartDate = destinationStartDate;
    }

    public void setDraft(Boolean draft) {
        isDraft = draft;
    }

    public void setEmployeeIds(List<Long> employeeIds) {
        this.employeeIds = employeeIds;
    }

    public void setIncludeNoPositions(Boolean includeNoPositions) {
        this.includeNoPositions = includeNoPositions;
    }

    public void setIncludeNormalShiftType(Boolean includeNormalShiftType) {
        this.includeNormalShiftType = includeNormalShiftType;
    }

    public void setIncludeOpenShifts(Boolean includeOpenShifts) {
        this.includeOpenShifts = includeOpenShifts;
    }

    public void setLabourRuleConflictPolicy(String labourRuleConflictPolicy) {
        this.labourRuleConflictPolicy = labourRuleConflictPolicy;
    }

    public void setNumberOfRollOuts(int numberOfRollOuts) {
        this.numberOfRollOuts = numberOfRollOuts;
    }

    public void setPositionIds(List<Long> positionIds) {
        this.positionIds = positionIds;
    }

    public void setShiftConflictPolicy(String shiftConflictPolicy) {
        this.shiftConflictPolicy = shiftConflictPolicy;
    }

    public void setShiftTypeIds(List<Long> shiftTypeIds) {
        this.shiftTypeIds = shiftTypeIds;
    }
}
