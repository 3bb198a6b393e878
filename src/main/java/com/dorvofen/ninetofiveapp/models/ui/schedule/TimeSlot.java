/*
 * Holds a slot's start and end as minutes after midnight and turns them into display text.
 * initStartTime and initEndTime take only the hour of day and minute from a Calendar, dropping the
 * date and seconds. getShiftTime formats both ends in 12-hour or 24-hour form through
 * CalendarUtils and stores the result in shift_time.
 */
package com.dorvofen.ninetofiveapp.models.ui.schedule;

import com.dorvofen.ui.utils.CalendarUtils;

import java.io.Serializable;
import java.util.Calendar;


public class TimeSlot implements Serializable {
    private int id;

    private String shift_time;

    /**
     * Minutes after midnight; for example, 09:30 is 570. Null means not set.
     */
    private Long start_time;
    private Long end_time;

    private boolean isSelected;

    public Long getEndTime() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public String getShiftTime(boolean is12HourFormat) {
        String from;
        String to;
        if (is12HourFormat) {
            // A null end shows as "?", so a slot with only a start renders as "<start> - ?".
            from = (start_time != null ? CalendarUtils.formatMinutesAs12Hour(start_time) : "?");
            to = (end_time != null ? CalendarUtils.formatMinutesAs12Hour(end_time) : "?");
        } else {
            from = (start_time != null ? CalendarUtils.formatMinutesAsClock(start_time) : "?");
            to = (end_time != null ? CalendarUtils.formatMinutesAsClock(end_time) : "?");
        }

        // Rebuilt on every call, so it overwrites any text stored earlier through setShiftTime.
        shift_time = from + " - " + to;

        return shift_time;
    }

    public Long getStartTime() {
        return start_time;
    }

    public void initEndTime(Calendar calendar) {
        Long endTime = null;
        if (calendar != null) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // For example, 17:45 gives 17*60+45 = 1065. A null calendar leaves endTime null, which
            // clears end_time.
            endTime = (long) (hour * 60 + minute);
        }

        end_time = endTime;
    }

    public void initStartTime(Calendar calendar) {
        Long startTime = null;
        if (calendar != null) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Same derivation as initEndTime. For example, 08:05 gives 485, and a null calendar
            // clears start_time.
            startTime = (long) (hour * 60 + minute);
        }

        start_time = startTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setEndTime(Long endTime) {
        end_time = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setShiftTime(String shiftTime) {
        shift_time = shiftTime;
    }

    public void setStartTime(Long startTime) {
        start_time = startTime;
    }
}
