/*
 * Serializable punch-clock record of a start Date, an end Date and an integer Status, from which
 * getState derives clocked in, clocked out or approved. Start and end also accept strings of epoch
 * milliseconds.
 */
package com.dorvofen.ninetofiveapp.models.model;

import java.io.Serializable;
import java.util.Date;

public class PunchClockTimeSheet implements Serializable {

    public static final String TAG = "PunchClockTimeSheet";
    private int Status;

    private Date end;
    private Date start;

    public PunchClockTimeSheet() {
    }

    public Date getEnd() {
        return end;
    }

    public Date getStart() {
        return start;
    }

    /**
     * A null or epoch-zero start gives null. With a set end later than the start, Status 1 gives
     * APPROVED and any other status gives OUT. Otherwise the result is IN: start 5000 with end
     * 3000 reads as IN.
     */
    public PunchClockState getState() {
        if (getStart() != null && !getStart().equals(new Date(0))) {
            if (getEnd() != null && !getEnd().equals(new Date(0)) && getEnd().after(getStart())) {
                if (getStatus() == 1) {
                    return PunchClockState.APPROVED;
                } else {
                    return PunchClockState.OUT;
                }
            }
            return PunchClockState.IN;
        }
        return null;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Expects decimal epoch milliseconds, and Long.parseLong throws NumberFormatException on
     * anything else; "0" makes getState treat the value as unset, and the same holds for setStart.
     */
    public void setEnd(String dateEnd) {
        Date date = new Date();
        date.setTime(Long.parseLong(dateEnd));
        this.setEnd(date);
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public void setStart(String dateStart) {
        Date date = new Date();
        date.setTime(Long.parseLong(dateStart));
        this.setStart(date);
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setEnd(Date end) {
        this.end = end;
    }


    public enum PunchClockState {
        IN,
        OUT,
        APPROVED
    }
}
