package com.android.planday.calendarpicker.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.android.planday.calendarpicker.view.adapter.PDCalendarRangeSelectionAdapter

internal class PDCalendarView(context: Context, attrs: AttributeSet) :
        RecyclerView(context, attrs) {


    /**
     * Must be assigned before it is read. DatePickerFragment sets it on each data event.
     */
    lateinit var monthRangeSelectionAdapter: PDCalendarRangeSelectionAdapter


}
