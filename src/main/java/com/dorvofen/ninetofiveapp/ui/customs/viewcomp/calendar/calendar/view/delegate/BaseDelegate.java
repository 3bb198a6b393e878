/*
 * Base holder of the CalendarView reference shared by the delegates.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.delegate;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView;

public class BaseDelegate {
    public CalendarView calendarView;
}
