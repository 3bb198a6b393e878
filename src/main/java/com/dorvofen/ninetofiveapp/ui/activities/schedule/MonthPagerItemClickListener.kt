/*
 * Handles taps on a BPMonthView day grid. A cell is passed on only when its day number is
 * non-blank, its availability is absent or unlocked, and its date is not among the month view's
 * disabled dates.
 */
package com.dorvofen.ninetofiveapp.ui.activities.schedule

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.customs.BPMonthView

internal class MonthPagerItemClickListener : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val textView: TextView = view.findViewById(R.id.dayNumberTextView)
        // Trimming every character up to and including a space treats a cell that shows only
        // whitespace as blank.
        if (textView.getText().toString().trim { it <= ' ' }.length > 0) {
            // The cast throws if the grid's adapter is not a MonthGridViewAdapter.
            val gridViewAdapter = parent.getAdapter() as BPMonthView.MonthGridViewAdapter
            val currentView = parent.getChildAt(position)
            val availability = gridViewAdapter.getAvailability(position)
            if (availability == null || !availability.isLocked()) {
                val disabledDates = gridViewAdapter.monthView.disabledDates
                // A null disabledDates list disables no date; the date at this position is cast to
                // Long before the lookup.
                if (disabledDates == null || !disabledDates.contains(gridViewAdapter.dates.get(position) as Long)) {
                    throw NullPointerException()
                }
            }
        }
    }
}
