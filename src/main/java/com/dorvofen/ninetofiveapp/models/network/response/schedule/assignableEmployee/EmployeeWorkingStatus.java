package com.dorvofen.ninetofiveapp.models.network.response.schedule.assignableEmployee;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * What an assignable employee is already working: the time sheets (shifts) they hold. Null when
 * the key is absent.
 */
public class EmployeeWorkingStatus implements Serializable {

    @SerializedName("TimeSheets")
    private List<TimeSheet> timeSheets;

    public EmployeeWorkingStatus() {
    }

    public List<TimeSheet> getTimeSheets() {
        return timeSheets;
    }

    public void setTimeSheets(List<TimeSheet> timeSheets) {
        this.timeSheets = timeSheets;
    }
}
