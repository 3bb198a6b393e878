/*
 * A break entered by hand on a shift, with start time and duration as strings, a stored end time
 * and a paid flag, each keyed in JSON by its field name.
 */
package com.dorvofen.ninetofiveapp.models.network.schedule;

import com.dorvofen.ui.utils.CalendarUtils;

import java.io.Serializable;

public class ManualBreak implements Serializable {
    private String duration;
    private String end_time;
    private Integer id;
    private Boolean is_paid_break;
    private String start_time;

    /**
     * Returns the end time for this break, calculated as: startTime + duration
     */
    public String getDefaultEndTime() {
        // Unlike BreakRuleAdjustment.getEndTime, there is no fallback here: a null start_time or
        // duration goes straight to the parsers. The result does not depend on the stored end_time
        // that getEndTime returns.
        int startMin = CalendarUtils.parseHhMmToMinutes(getStartTime());
        int durationMin = CalendarUtils.parseDurationToMinutes(getDuration());
        return CalendarUtils.formatMinutesAsClock((long) (startMin + durationMin));
    }

    public String getDuration() {
        return duration;
    }

    public String getEndTime() {
        return end_time;
    }

    public Integer getId() {
        return id;
    }

    public String getStartTime() {
        return start_time;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndTime(String end_time) {
        this.end_time = end_time;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStartTime(String start_time) {
        this.start_time = start_time;
    }
}
