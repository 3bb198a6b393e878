/*
 * Declares the two binding callbacks an implementer provides, one for day cells and one for
 * week-number cells.
 */
package com.android.planday.calendarpicker.view.actions

import com.android.planday.calendarpicker.view.CalendarCellView
import com.android.planday.calendarpicker.view.CalendarWeekNumberCellView

interface CalendarCellViewBinder {

    fun bindCellView(cellView: CalendarCellView)

    fun bindWeekNumberCellView(weekNumberCellView: CalendarWeekNumberCellView)
}
