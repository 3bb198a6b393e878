package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.listeners;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.model.Day;

import java.util.List;

/**
 * Told by the availability calendar which days are selected after each change of the selection.
 */
public interface OnDaysSelectedListener {
    void onDaysSelected(List<Day> selectedDays);
}
