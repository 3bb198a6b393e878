package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.listener;

import java.util.List;

/**
 * Told by the calendar which days are selected (a list of Day) after a tap.
 */
public interface OnDaysSelectedListener {
    void onDaysSelected(List dates);
}
