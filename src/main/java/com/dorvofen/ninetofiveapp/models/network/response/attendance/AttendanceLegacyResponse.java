/*
 * Wraps a JSON body whose top-level "data" array holds AttendanceDataLegacy entries; data stays
 * null when the key is absent.
 */
package com.dorvofen.ninetofiveapp.models.network.response.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceLegacyResponse {

    @SerializedName("data")
    private List<AttendanceDataLegacy> data = null;

    public List<AttendanceDataLegacy> getData() {
        return data;
    }

    public void setData(List<AttendanceDataLegacy> data) {
        this.data = data;
    }
}
