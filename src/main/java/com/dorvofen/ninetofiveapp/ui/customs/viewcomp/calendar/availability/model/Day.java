package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.model;

import com.dorvofen.ninetofiveapp.models.network.shift.Availability;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.selection.SelectionState;

import java.util.Calendar;

/**
 * One day cell of the availability calendar: its date, the availability stored for it (null when
 * there is none) and how it was selected (null while it is not selected).
 */
public class Day {

    private Calendar calendar;
    private Availability availability;
    private SelectionState selectionState;

    public Day(Calendar calendar) {
        this.calendar = calendar;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public Availability getAvailability() {
        return availability;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    public SelectionState getSelectionState() {
        return selectionState;
    }

    public void setSelectionState(SelectionState selectionState) {
        this.selectionState = selectionState;
    }
}
