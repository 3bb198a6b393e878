/*
 * Holds a month item's title text and its month grid, both found by id once when the holder is
 * created.
 */
package com.android.planday.calendarpicker.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.calendarpicker.R

class CalendarMonthViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val monthTitle: TextView = view.findViewById<TextView>(R.id.tv_month_title)
    val calendarMonthView: CalendarMonthView = view.findViewById(R.id.calendarMonthView)

    companion object {
        internal const val defaultViewType = 0
    }
}
