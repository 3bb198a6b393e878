package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.availability.selection;

/**
 * How a day of the availability calendar was selected: on its own (SINGLE_DAY, a day with no
 * availability yet), or by tapping a day that already shows an availability or an unavailability.
 */
public enum SelectionState {
    SINGLE_DAY,
    VIEW_AVAILABILITY,
    VIEW_UNAVAILABILITY
}
