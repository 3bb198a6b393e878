/*
 * Supplies the text views that fill calendar cells when a week row calls setAdapter. Each view is
 * added to its cell and also stored on it for later updates.
 */
package com.android.planday.calendarpicker.view

import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper

import com.android.calendarpicker.R
import com.android.planday.calendarpicker.view.actions.CalendarCellViewBinder

class DayViewBinder constructor() : CalendarCellViewBinder {
    override fun bindCellView(cellView: CalendarCellView) {
        val textView: TextView = TextView(ContextThemeWrapper(cellView.context, R.style.CalendarCell_CalendarDate))
        // Day text follows the cell's pressed and selected states; week number text does not.
        textView.isDuplicateParentStateEnabled = true
        cellView.addView(textView)
        cellView.dayOfMonth = textView
    }

    override fun bindWeekNumberCellView(weekNumberCellView: CalendarWeekNumberCellView) {
        val textView: TextView = TextView(ContextThemeWrapper(weekNumberCellView.context, R.style.CalendarCell_WeekNumber))
        weekNumberCellView.addView(textView)
        weekNumberCellView.weekNumberTextView = textView
    }
}
