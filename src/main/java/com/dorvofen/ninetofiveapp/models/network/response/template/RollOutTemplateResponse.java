/*
 * Holds the result of a template roll-out: the shifts created and deleted, the created count, the
 * shift descriptors and any violated labour rules. Fields carry no @SerializedName, so their
 * snake_case names are the JSON keys, and @Expose matters only if the Gson instance is set to
 * require it.
 */
package com.dorvofen.ninetofiveapp.models.network.response.template;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RollOutTemplateResponse {
    public final static String TAG = RollOutTemplateResponse.class.getSimpleName();

    /**
     * Each list is null, not empty, when its key is missing from the response.
     */
    @Expose
    private List<TemplateShift> created_shifts;
    @Expose
    private List<TemplateShift> deleted_shifts;
    /**
     * A primitive count that stays 0 when absent; it is read from the JSON, not derived from the
     * size of created_shifts.
     */
    @Expose
    private int number_of_shifts_created;
    @Expose
    private List<ShiftDescriptor> shift_descriptors;
    @Expose
    private List<ViolateLabourRule> violated_labour_rules;

    public List<TemplateShift> getCreated_shifts() {
        return created_shifts;
    }

    public List<TemplateShift> getDeleted_shifts() {
        return deleted_shifts;
    }

    public int getNumber_of_shifts_created() {
        return number_of_shifts_created;
    }

    public List<ShiftDescriptor> getShift_descriptors() {
        return shift_descriptors;
    }

    public List<ViolateLabourRule> getViolated_labour_rules() {
        return violated_labour_rules;
    }

    public void setCreated_shifts(List<TemplateShift> created_shifts) {
        this.created_shifts = created_shifts;
    }

    public void setDeleted_shifts(List<TemplateShift> deleted_shifts) {
        this.deleted_shifts = deleted_shifts;
    }

    public void setNumber_of_shifts_created(int number_of_shifts_created) {
        this.number_of_shifts_created = number_of_shifts_created;
    }

    public void setShift_descriptors(List<ShiftDescriptor> shift_descriptors) {
        this.shift_descriptors = shift_descriptors;
    }

    public void setViolated_labour_rules(List<ViolateLabourRule> violated_labour_rules) {
        this.violated_labour_rules = violated_labour_rules;
    }
}
