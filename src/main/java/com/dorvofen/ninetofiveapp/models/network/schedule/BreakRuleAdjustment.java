/*
 * Describes one break rule as applied to a shift, with its title, type, applicability, start time,
 * start offset and duration held as strings, plus an isChosen flag. The field names double as Gson
 * JSON keys, mixing snake_case with the camelCase defaultTime and isChosen. The end time is
 * computed on every call from start and duration instead of being read from a stored field.
 */
package com.dorvofen.ninetofiveapp.models.network.schedule;

import com.dorvofen.ui.utils.CalendarUtils;

import java.io.Serializable;

public class BreakRuleAdjustment implements Serializable {

    private String applicable;

    private Integer break_rule_id;

    private String break_rule_title;

    private String defaultTime;

    private String duration;

    /**
     * getEndTime never reads this field; only setEndTime writes it, so it is carried only through
     * serialization.
     */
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

    public String getEndTime() {
        // A missing start or duration falls back to the strings 00:00 and 00:00:00. As an example,
        // a start that parses to 510 minutes and a duration that parses to 45 pass 555 to
        // formatMinutesAsClock; the sum is taken as an int before it is widened to long.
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

    public void setApplicable(String applicable) {
        this.applicable = applicable;
    }

    public void setBreakRuleId(Integer break_rule_id) {
        this.break_rule_id = break_rule_id;
    }

    public void setBreakRuleTitle(String break_rule_title) {
        this.break_rule_title = break_rule_title;
    }

    public void setChosen(boolean isChosen) {
        this.isChosen = isChosen;
    }

    public void setDefaultTime(String defaultTime) {
        this.defaultTime = defaultTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndTime(String end_time) {
        this.end_time = end_time;
    }

    public void setStartOffset(String start_offset) {
        this.start_offset = start_offset;
    }

    public void setStartTime(String start_time) {
        this.start_time = start_time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
