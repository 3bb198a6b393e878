/*
 * Maps the "TimeSheets" array to a list of TimeSheetItem behind getData and setData; the list is
 * null when the key is missing.
 */
package com.dorvofen.ninetofiveapp.models.network.response.schedule;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem;

import java.util.List;

public class TimeSheetListResponse {

    @SerializedName("TimeSheets")
    List<TimeSheetItem> data;

    public List<TimeSheetItem> getData() {
        return data;
    }

    public void setData(List<TimeSheetItem> data) {
        this.data = data;
    }
}
