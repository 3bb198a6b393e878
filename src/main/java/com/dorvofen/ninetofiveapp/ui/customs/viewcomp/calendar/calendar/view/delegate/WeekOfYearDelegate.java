/*
 * Adds a selection manager reference to the CalendarView held by BaseDelegate.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.delegate;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.selection.BaseSelectionManager;

public class WeekOfYearDelegate extends BaseDelegate{
    public BaseSelectionManager selectionManager;
}
