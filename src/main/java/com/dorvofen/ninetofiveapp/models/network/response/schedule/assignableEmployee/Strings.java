package com.dorvofen.ninetofiveapp.models.network.response.schedule.assignableEmployee;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The display texts of a time sheet the employee already works: its formatted start and end.
 */
public class Strings implements Serializable {

    @SerializedName("Start")
    private String start;

    @SerializedName("End")
    private String end;

    public Strings() {
    }

    public Strings(String start, String end) {
        this.start = start;
        this.end = end;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
