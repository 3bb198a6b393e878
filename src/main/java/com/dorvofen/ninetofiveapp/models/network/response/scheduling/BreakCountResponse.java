/*
 * Carries the total break count for one shift from a JSON response with snake_case keys; with no
 * setters, only Gson's reflection fills both fields.
 */
package com.dorvofen.ninetofiveapp.models.network.response.scheduling;

import com.google.gson.annotations.SerializedName;

/**
 * Model for break count response request
 */
public class BreakCountResponse {

    @SerializedName("shift_id")
    private Long shiftId;

    @SerializedName("total_break_count")
    private Integer totalBreakCount;

    public Long getShiftId() {
        return shiftId;
    }

    public Integer getTotalBreakCount() {
        return totalBreakCount;
    }
}
