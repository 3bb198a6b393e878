package com.dorvofen.ninetofiveapp.models.network.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One day of a department's schedule as sent to update its note: the day, the note's headline
 * (title) and text (description), and whether the day is shown. A request with only the date and
 * visibility removes the note.
 */
public class DayScheduleNoteRequest implements Serializable {

    @SerializedName("date")
    private String date;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("is_visible")
    private boolean visible = true;

    public DayScheduleNoteRequest() {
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

    public boolean isVisible() {
        return visible;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
