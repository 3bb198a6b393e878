/*
 * Describes one break placed in a shift: the rule id it comes from, applicability, type, title,
 * duration, start offset and start time, all as raw JSON values. It implements Serializable, and
 * every field is a String or Integer, which are serializable too. Expose on each field keeps it
 * included when Gson excludes unannotated fields.
 */
package com.dorvofen.ninetofiveapp.models.network.response.breaks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BreaksInShift implements Serializable {

    @SerializedName("applicability")
    @Expose
    private String applicability;

    /**
     * Boxed, so it stays null when the JSON has no break_rule_id.
     */
    @SerializedName("break_rule_id")
    @Expose
    private Integer breakRuleId;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * Offset and absolute start time are both kept as unparsed strings; nothing here works one out
     * from the other or checks that they agree.
     */
    @SerializedName("start_offset")
    @Expose
    private String startOffset;

    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private String type;

    public String getApplicability() {
        return applicability;
    }

    public Integer getBreakRuleId() {
        return breakRuleId;
    }

    public String getDuration() {
        return duration;
    }

    public String getStartOffset() {
        return startOffset;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setApplicability(String applicability) {
        this.applicability = applicability;
    }

    public void setBreakRuleId(Integer breakRuleId) {
        this.breakRuleId = breakRuleId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setStartOffset(String startOffset) {
        this.startOffset = startOffset;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
