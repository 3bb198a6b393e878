/*
 * Gson model of one employee's vacations: the employee_id and a list of VacationPeriod entries.
 */
package com.dorvofen.ninetofiveapp.models.network.response.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vacation {

    @SerializedName("employee_id")
    @Expose
    private Long employeeId;
    /**
     * Stays null when vacation_periods is absent, and since there is no setter, only
     * deserialization fills it.
     */
    @SerializedName("vacation_periods")
    @Expose
    private List<VacationPeriod> vacationPeriods = null;

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public List<VacationPeriod> getVacationPeriods() {
        return vacationPeriods;
    }

}
