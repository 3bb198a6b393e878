/*
 * Extends Template with the permission strings and the shift template list of one template, read
 * from snake_case keys.
 */
package com.dorvofen.ninetofiveapp.models.network.response.template;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * template weekList entry object
 */

public class ScheduleTemplate extends Template {

   public final static String TAG = ScheduleTemplate.class.getSimpleName();
    @Expose
    private List<String> permissions;

    /**
     * Starts as an empty list when built through the no-argument constructor, so it stays non-null
     * if the key is missing; permissions has no such default.
     */
    @Expose
    private List<ShiftTemplate> shift_templates = new ArrayList<>();

    public List<String> getPermissions() {
        return permissions;
    }

    public List<ShiftTemplate> getShift_templates() {
        return shift_templates;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setShift_templates(List<ShiftTemplate> shift_templates) {
        this.shift_templates = shift_templates;
    }

}
