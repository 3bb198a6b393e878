package com.dorvofen.ninetofiveapp.models.network.response.schedule;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One day of a department's schedule: the day, its note (headline and text) and whether the day
 * is shown to employees. Each field is null when its key is missing.
 */
public class DayScheduleResponse implements Serializable {

    @SerializedName("id")
    private Long id;

    @SerializedName("date")
    private String date;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("is_visible")
    private Boolean isVisible;

    public DayScheduleResponse() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }
}
