package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.listeners;

/**
 * Told by the availability calendar when the last selected day was unselected.
 */
public interface OnAllDaysUnselectedListener {
    void onAllDaysUnselected();
}
