/*
 * Read-only view of a timesheet type whose JSON uses PascalCase keys, mapped by @SerializedName.
 * There are no setters, so values come only from deserialization or from code in the same package.
 */
package com.dorvofen.ninetofiveapp.models.network.schedule;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.models.network.shift.TimesheetTypeColor;

public class LegacyTimeSheetType {

    @SerializedName("Color")
    TimesheetTypeColor color;

    @SerializedName("Id")
    Long id;

    /**
     * Boxed, so getDeleted returns null when IsDeleted is absent.
     */
    @SerializedName("IsDeleted")
    Boolean isDeleted;

    @SerializedName("Name")
    String name;

    @SerializedName("SalaryDetails")
    String salaryDetails;


    public TimesheetTypeColor getColor() {
        return color;
    }

    public Boolean getDeleted() {
        return isDeleted;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSalaryDetails() {
        return salaryDetails;
    }
}
