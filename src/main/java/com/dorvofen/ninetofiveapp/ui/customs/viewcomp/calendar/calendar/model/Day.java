package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model;

import java.util.Calendar;

/**
 * One day cell of the calendar: its date at midnight.
 */
public class Day {

    public Calendar calendar;

    public Day(Calendar calendar) {
        this.calendar = calendar;
    }
}
