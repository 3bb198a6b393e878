package com.android.planday.calendarpicker.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.planday.calendarpicker.models.CalendarData
import com.android.planday.calendarpicker.view.actions.CellClickHandler
import com.android.planday.calendarpicker.view.adapter.PDCalendarRangeSelectionAdapter

internal class PDCalendarView(context: Context, attrs: AttributeSet) :
        RecyclerView(context, attrs) {


    /**
     * Must be assigned before it is read. DatePickerFragment sets it on each data event.
     */
    lateinit var monthRangeSelectionAdapter: PDCalendarRangeSelectionAdapter

    /**
     * Shows the months of [data] in a new adapter; taps on day cells go to [cellClickHandler].
     * The months are listed vertically unless a layout manager was set already.
     */
    fun updateData(data: CalendarData, cellClickHandler: CellClickHandler?) {
        monthRangeSelectionAdapter = PDCalendarRangeSelectionAdapter(data, cellClickHandler)
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
        adapter = monthRangeSelectionAdapter
    }

}
