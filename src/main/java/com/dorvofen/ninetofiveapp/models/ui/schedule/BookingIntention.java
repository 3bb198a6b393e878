package com.dorvofen.ninetofiveapp.models.ui.schedule;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An employee's booking intention for one day (the "booking_intention" block of an availability),
 * written from its callers: the availability screens, Availability and BookingIntentionMapper. The
 * status is "Available" or "Unavailable"; the date is a yyyy-MM-dd string; start and end times are
 * the optional time range as the server sends them. The JSON keys are those of RBookingIntention.
 */
public class BookingIntention implements Serializable {

    @SerializedName("id")
    private Long id;

    @SerializedName("employee_id")
    private Long employeeId;

    @SerializedName("date")
    private String date;

    @SerializedName("description")
    private String description;

    @SerializedName("booking_intention_status")
    private String status;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
