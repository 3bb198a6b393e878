/*
 * Concrete CalendarAdapter that stores the given CalendarData on creation and returns one
 * DayViewBinder and an optional click handler.
 */
package com.android.planday.calendarpicker.view.adapter

import com.android.planday.calendarpicker.models.CalendarData
import com.android.planday.calendarpicker.view.DayViewBinder
import com.android.planday.calendarpicker.view.actions.CellClickHandler

internal class PDCalendarRangeSelectionAdapter(
    data: CalendarData,
    private val cellClickHandler: CellClickHandler?
) : CalendarAdapter() {

    /**
     * Runs before any adapter callback, so the lateinit calendarData is already set when it is
     * read.
     */
    init {
        calendarData = data
    }

    /**
     * Created once and returned to every view holder this adapter creates.
     */
    private val dayViewBinder = DayViewBinder()

    override fun getDayViewBinder(): DayViewBinder = dayViewBinder

    override fun getCellClickHandler(): CellClickHandler? = cellClickHandler

}
