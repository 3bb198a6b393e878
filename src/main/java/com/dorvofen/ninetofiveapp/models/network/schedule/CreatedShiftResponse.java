/*
 * Collects the outcome of creating a shift: a result code, an error message, the created shift,
 * any conflicting shifts, labour-rule messages and a string tag. It is a plain holder with no JSON
 * annotations and no logic. Callers set its parts through setters and read them back unchanged.
 */
package com.dorvofen.ninetofiveapp.models.network.schedule;

import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;

import java.util.List;

public class CreatedShiftResponse {
    private List<ShiftItem> conflictShifts;
    private String errorMessage;
    private List<String> labourRules;
    /**
     * Primitive, so it reads 0 until setResultCode is called.
     */
    private int resultCode;
    private ShiftItem shift;
    private String tag;

    public List<ShiftItem> getConflictShifts() {
        return this.conflictShifts;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public List<String> getLabourRules() {
        return this.labourRules;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public ShiftItem getShift() {
        return this.shift;
    }

    public String getTag() {
        return this.tag;
    }

    public void setConflictShifts(List<ShiftItem> conflictShifts) {
        this.conflictShifts = conflictShifts;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setLabourRules(List<String> labourRules) {
        this.labourRules = labourRules;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setShift(ShiftItem shift) {
        this.shift = shift;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
