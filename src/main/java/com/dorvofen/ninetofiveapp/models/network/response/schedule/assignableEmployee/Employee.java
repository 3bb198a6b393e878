/*
 * Holds one employee entry of an assignable-employee schedule response, filled by Gson from a JSON
 * object whose keys are capitalized, such as "Id" and "WorkingStatus". Every field is a boxed type
 * or an object, so a key missing from the JSON leaves its field null rather than false or zero.
 * The getters and setters only read and write the fields, with no checks or conversion.
 */
package com.dorvofen.ninetofiveapp.models.network.response.schedule.assignableEmployee;

import com.google.gson.annotations.SerializedName;

/**
 * Each Boolean getter can return null, so a caller that uses one directly in a condition or
 * assigns it to a primitive boolean gets a NullPointerException from unboxing when the key was
 * absent; comparing with Boolean.TRUE avoids that.
 */
public class Employee {

    @SerializedName("BookingIntentionDescription")
    private String bookingIntentionDescription;

    /**
     * Kept as a raw Integer code with no mapping in this class; null when the key is absent.
     */
    @SerializedName("BookingIntentionStatus")
    private Integer bookingIntentionStatus;

    @SerializedName("BookingInterestSlot")
    private Integer bookingInterestSlot;

    @SerializedName("HasBookingIntention")
    private Boolean hasBookingIntention;

    @SerializedName("HasBookingInterest")
    private Boolean hasBookingInterest;

    @SerializedName("HasTimeSheetConflicts")
    private Boolean hasTimeSheetConflicts;

    /**
     * Boxed Long, so an absent "Id" gives null rather than 0; unboxing it into a long needs a null
     * check first.
     */
    @SerializedName("Id")
    private Long id;

    @SerializedName("Name")
    private String name;

    @SerializedName("NotInDepartment")
    private Boolean notInDepartment;

    @SerializedName("OnVacation")
    private Boolean onVacation;

    @SerializedName("PrimaryDepartment")
    private Boolean primaryDepartment;

    /**
     * Nested JSON object that Gson maps through the EmployeeWorkingStatus type's own fields.
     */
    @SerializedName("WorkingStatus")
    private EmployeeWorkingStatus workingStatus;

    /**
     * No-argument constructor that Gson can use to create the instance before it sets the fields
     * by reflection.
     */
    public Employee() {
    }

    public String getBookingIntentionDescription() {
        return bookingIntentionDescription;
    }

    public Integer getBookingIntentionStatus() {
        return bookingIntentionStatus;
    }

    public Integer getBookingInterestSlot() {
        return bookingInterestSlot;
    }

    public Boolean getHasBookingIntention() {
        return hasBookingIntention;
    }

    public Boolean getHasBookingInterest() {
        return hasBookingInterest;
    }

    public Boolean getHasTimeSheetConflicts() {
        return hasTimeSheetConflicts;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getNotInDepartment() {
        return notInDepartment;
    }

    public Boolean getOnVacation() {
        return onVacation;
    }

    public Boolean getPrimaryDepartment() {
        return primaryDepartment;
    }

    public EmployeeWorkingStatus getWorkingStatus() {
        return workingStatus;
    }

    public void setBookingIntentionDescription(String bookingIntentionDescription) {
        this.bookingIntentionDescription = bookingIntentionDescription;
    }

    public void setBookingIntentionStatus(Integer bookingIntentionStatus) {
        this.bookingIntentionStatus = bookingIntentionStatus;
    }

    public void setBookingInterestSlot(Integer bookingInterestSlot) {
        this.bookingInterestSlot = bookingInterestSlot;
    }

    public void setHasBookingIntention(Boolean hasBookingIntention) {
        this.hasBookingIntention = hasBookingIntention;
    }

    public void setHasBookingInterest(Boolean hasBookingInterest) {
        this.hasBookingInterest = hasBookingInterest;
    }

    public void setHasTimeSheetConflicts(Boolean hasTimeSheetConflicts) {
        this.hasTimeSheetConflicts = hasTimeSheetConflicts;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotInDepartment(Boolean notInDepartment) {
        this.notInDepartment = notInDepartment;
    }

    public void setOnVacation(Boolean onVacation) {
        this.onVacation = onVacation;
    }

    public void setPrimaryDepartment(Boolean primaryDepartment) {
        this.primaryDepartment = primaryDepartment;
    }

    public void setWorkingStatus(EmployeeWorkingStatus workingStatus) {
        this.workingStatus = workingStatus;
    }
}
