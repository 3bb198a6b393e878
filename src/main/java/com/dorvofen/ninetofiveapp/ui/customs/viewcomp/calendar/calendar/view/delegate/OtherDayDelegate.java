/*
 * Holds a selection manager and a CalendarView. It does not extend BaseDelegate, so it declares
 * its own view field.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.delegate;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.BaseSelectionManager;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView;

public class OtherDayDelegate {
    public BaseSelectionManager selectionManager;
    
    public CalendarView calendarView;

}
