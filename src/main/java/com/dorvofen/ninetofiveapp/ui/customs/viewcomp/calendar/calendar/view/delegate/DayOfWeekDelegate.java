/*
 * Delegate with no members beyond BaseDelegate's CalendarView.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.delegate;

public class DayOfWeekDelegate extends BaseDelegate {
    
}
