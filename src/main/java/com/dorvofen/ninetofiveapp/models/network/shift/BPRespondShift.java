/*
 * Carries the outcome of a shift request: a success flag, the resulting shift, the labour rules it
 * broke and the shifts it clashes with. All fields are package-private and may stay null,
 * is_success included since it is boxed; only shift has a setter.
 */
package com.dorvofen.ninetofiveapp.models.network.shift;

import com.dorvofen.ninetofiveapp.models.network.schedule.BPShift;

import java.util.List;

public class BPRespondShift {
    Boolean is_success;
    BPShift shift;
    List<LabourRule> violated_labour_rules;
    List<BPShift> conflicting_shifts;

    public BPRespondShift() {

    }

    public List<BPShift> getConflicting_shifts() {
        return conflicting_shifts;
    }

    public Boolean getIs_success() {
        return is_success;
    }

    public BPShift getShift() {
        return shift;
    }

    public List<LabourRule> getViolated_labour_rules() {
        return violated_labour_rules;
    }

    public void setShift(BPShift shift) {
        this.shift = shift;
    }

    /**
     * Each violated rule holds only its message text.
     */
    public static class LabourRule {
        String message;
        public LabourRule() {}

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
