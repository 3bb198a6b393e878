/*
 * Builds the body of a shift save request, keyed by @SerializedName for Gson. buildFromSShift
 * fills it from a ShiftItem's id and notification choices, plus fixed conflict and break handling
 * options. The shift payload itself is set separately through setShift.
 */
package com.dorvofen.ninetofiveapp.models.network.request;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.network.schedule.BPShift;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;

public class BPRequestShift {
    Long id;
    @SerializedName("shift_conflict_resolution")
    private String shiftConflictResolution = "";
    @SerializedName("break_rule_adjustment_update_options")
    private String breakRuleAdjustmentUpdateOptions = "";
    @SerializedName("manaul_break_update_options")
    private String manualBreakUpdateOptions = "";
    @SerializedName("shift")
    private BPShift shift;
    /**
     * The boxed Booleans stay null until set, and Gson by default leaves null fields out of its
     * output.
     */
    @SerializedName("notify_by_sms")
    private Boolean notifyBySms;
    @SerializedName("notify_by_message")
    private Boolean notifyByMessage;

    /**
     * Does not touch shift, so setShift is needed separately for the request to carry a shift. A
     * ShiftItem with isIgnoreConflict() true yields "IgnoreConflicts", and false yields
     * "DontAllowConflicts". The two break options get the same removal values whatever the item
     * holds.
     */
    public void buildFromSShift(ShiftItem shift) {
        setId(shift.getShiftId());
        setNotifyBySms(shift.isSendSMS());
        setNotifyByMessage(shift.isSendMessage());
        setShiftConflictResolution(shift.isIgnoreConflict() ? "IgnoreConflicts" : "DontAllowConflicts");
        setBreakRuleAdjustmentUpdateOptions("RemoveNonApplicableBreakRuleAdjustments");
        setManualBreakUpdateOptions("RemoveNonApplicableBreaks");
    }

    public String getBreakRuleAdjustmentUpdateOptions() {
        return breakRuleAdjustmentUpdateOptions;
    }

    public Long getId() {
        return id;
    }

    public String getManualBreakUpdateOptions() {
        return manualBreakUpdateOptions;
    }

    public Boolean getNotifyByMessage() {
        return notifyByMessage;
    }

    public Boolean getNotifyBySms() {
        return notifyBySms;
    }

    public BPShift getShift() {
        return shift;
    }

    public String getShiftConflictResolution() {
        return shiftConflictResolution;
    }

    public void setBreakRuleAdjustmentUpdateOptions(String breakRuleAdjustmentUpdateOptions) {
        this.breakRuleAdjustmentUpdateOptions = breakRuleAdjustmentUpdateOptions;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setManualBreakUpdateOptions(String manualBreakUpdateOptions) {
        this.manualBreakUpdateOptions = manualBreakUpdateOptions;
    }

    public void setNotifyByMessage(Boolean notifyByMessage) {
        this.notifyByMessage = notifyByMessage;
    }

    public void setNotifyBySms(Boolean notifyBySms) {
        this.notifyBySms = notifyBySms;
    }

    public void setShift(BPShift shift) {
        this.shift = shift;
    }

    public void setShiftConflictResolution(String shiftConflictResolution) {
        this.shiftConflictResolution = shiftConflictResolution;
    }
}
