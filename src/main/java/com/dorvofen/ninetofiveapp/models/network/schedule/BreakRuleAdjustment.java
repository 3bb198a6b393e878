package com.dorvofen.ninetofiveapp.models.network.schedule;

import com.dorvofen.ui.utils.CalendarUtils;

import java.io.Serializable;

/**
 * Field names double as JSON keys, mixing snake_case with defaultTime and isChosen. isChosen is
 * primitive, so it reads as false when absent.
 */
public class BreakRuleAdjustment implements Serializable {

    private String applicable;

    private Integer break_rule_id;

    private String break_rule_title;

    private String defaultTime;

    private String duration;

    private String end_time;

    private boolean isChosen;

    private String start_offset;

    private String start_time;

    private String type;

    public String getApplicable() {
        return this.applicable;
    }

    public Integer getBreakRuleId() {
        return this.break_rule_id;
    }

    public String getBreakRuleTitle() {
        return this.break_rule_title;
    }

    public String getDefaultTime() {
        return this.defaultTime;
    }

    public String getDuration() {
        return this.duration;
    }

    /**
     * Always recomputed from start time and duration, never read from end_time. A null start falls
     * back to "00:00" and a null duration to "00:00:00", so a missing part adds nothing beyond
     * what those defaults parse to.
     */
    public String getEndTime() {
        int startMin = CalendarUtils.parseHhMmToMinutes(getStartTime() != null ? getStartTime() : "00:00");
        int durationMin = CalendarUtils.parseDurationToMinutes(getDuration() != null ? getDuration() : "00:00:00");
        return CalendarUtils.formatMinutesAsClock((long) (startMin + durationMin));
    }

    public String getStartOffset() {
        return this.start_offset;
    }

    public String getStartTime() {
        return this.start_time;
    }

    public String getType() {
        return this.type;
    }

    public boolean isChosen() {
        return this.isChosen;
    }

    public void setApplicable(String p) {
        this.applicable = p;
    }

    public void setBreakRuleId(Integer p) {
        this.break_rule_id = p;
    }

    public void setBreakRuleTitle(String p) {
        this.break_rule_title = p;
    }

    public void setChosen(boolean p) {
        this.isChosen = p;
    }

    public void setDefaultTime(String p) {
        this.defaultTime = p;
    }

    public void setDuration(String p) {
        this.duration = p;
    }

    public void setEndTime(String p) {
        this.end_time = p;
    }

    public void setStartOffset(String p) {
        this.start_offset = p;
    }

    public void setStartTime(String p) {
        this.start_time = p;
    }

    public void setType(String p) {
        this.type = p;
    }
}
