/*
 * Holds one time sheet type as read from JSON: id, name, color, deleted flag and salary details,
 * plus a local isEmptyColor flag that has no serialized key. TimeSheetTypeMapper copies all six
 * fields to and from RTimeSheetType.
 */
package com.dorvofen.ninetofiveapp.models.network.shift;

import com.google.gson.annotations.SerializedName;
import com.dorvofen.ninetofiveapp.core.database.realm.GsonIgnore;

import java.io.Serializable;

public class TimeSheetType implements Serializable {

    @SerializedName("Id")
    Long id;

    @SerializedName("Name")
    String name;

    /**
     * The color arrives as a nested object with A, R, G, B and IsEmpty keys, mapped by
     * TimesheetTypeColor.
     */
    @SerializedName("Color")
    TimesheetTypeColor color;

    @SerializedName("IsDeleted")
    Boolean isDeleted;

    @SerializedName("SalaryDetails")
    String salaryDetails;

    public TimeSheetType() {

    }

    @GsonIgnore
    private boolean isEmptyColor;

    public TimesheetTypeColor getColor() {
        return color;
    }

    public Long getId() {
        return id;
    }

    /**
     * A missing IsDeleted value reads as false, so callers never get null here even though the
     * field itself may hold null.
     */
    public Boolean getIsDeleted() {
        return isDeleted != null && isDeleted;
    }

    public String getName() {
        return name;
    }

    public String getSalaryDetails() {
        return salaryDetails;
    }

    public void setColor(TimesheetTypeColor color) {
        this.color = color;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSalaryDetails(String salaryDetails) {
        this.salaryDetails = salaryDetails;
    }

    public boolean isEmptyColor() {
        return isEmptyColor;
    }

    public void setIsEmptyColor(boolean emptyColor) {
        isEmptyColor = emptyColor;
    }
}
