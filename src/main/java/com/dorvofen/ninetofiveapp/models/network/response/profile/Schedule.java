/*
 * Gson model of the portal's schedule settings: week display style, time format and first day of
 * week, stored as sent behind plain getters and setters.
 */
package com.dorvofen.ninetofiveapp.models.network.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Schedule {

    @SerializedName("week_display_style")
    @Expose
    private String weekDisplayStyle;
    @SerializedName("time_format")
    @Expose
    private String timeFormat;
    /**
     * Boxed Integer with no default, so it reads as null when first_day_of_week is missing, and
     * unboxing that null into an int throws.
     */
    @SerializedName("first_day_of_week")
    @Expose
    private Integer firstDayOfWeek;

    public String getWeekDisplayStyle() {
        return weekDisplayStyle;
    }

    public void setWeekDisplayStyle(String weekDisplayStyle) {
        this.weekDisplayStyle = weekDisplayStyle;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public Integer getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    public void setFirstDayOfWeek(Integer firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

}
