/*
 * RecyclerView adapter that shows one month per item. onCreateViewHolder inflates a month layout
 * and applies the optional settings from calendarData. onBindViewHolder fills up to six week rows
 * from calendarData's cells. Subclasses supply the day view binder and an optional click handler,
 * and must assign calendarData before the adapter is used, since getItemCount and both callbacks
 * read it. Taps go from each day cell's listener to the handler with that cell's CellData.
 */
package com.android.planday.calendarpicker.view.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.calendarpicker.R
import com.android.planday.calendarpicker.models.CalendarData
import com.android.planday.calendarpicker.models.MonthData
import com.android.planday.calendarpicker.view.CalendarCellView
import com.android.planday.calendarpicker.view.CalendarMonthViewHolder
import com.android.planday.calendarpicker.view.CalendarWeekNumberCellView
import com.android.planday.calendarpicker.view.CalendarWeekView
import com.android.planday.calendarpicker.view.DayViewBinder
import com.android.planday.calendarpicker.view.actions.CellClickHandler
import com.dorvofen.ui.utils.PDTypeface
import com.dorvofen.ui.utils.extensions.setPdTypeface
import java.text.NumberFormat
import java.util.Locale

abstract class CalendarAdapter : RecyclerView.Adapter<CalendarMonthViewHolder>() {

    /**
     * Must be assigned before RecyclerView queries the adapter, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var calendarData: CalendarData

    abstract fun getDayViewBinder(): DayViewBinder

    /**
     * May return null, in which case taps on day cells do nothing.
     */
    abstract fun getCellClickHandler(): CellClickHandler?

    override fun getItemCount() = calendarData.months.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarMonthViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_calendar_month_item,
            parent,
            false
        )
        val viewHolder = CalendarMonthViewHolder(inflater)
        viewHolder.calendarMonthView.setDayViewAdapter(getDayViewBinder())

        // Settings are applied here, once per created holder, so a holder reused for another month
        // keeps them without any work in onBindViewHolder.
        calendarData.setting.minDate?.let {
            viewHolder.calendarMonthView.setDayBackground(it)
        }

        calendarData.setting.maxDate?.let {
            viewHolder.calendarMonthView.setDayTextColor(it)
        }

        calendarData.setting.selectedDate?.let {
            viewHolder.monthTitle.setTextColor(it)
        }

        viewHolder.calendarMonthView.showDivider = false
        viewHolder.calendarMonthView.setDividerColor(Color.TRANSPARENT)

        return viewHolder
    }

    override fun onBindViewHolder(holder: CalendarMonthViewHolder, position: Int) {
        val monthData: MonthData = calendarData.months[position]
        // Finds this month's weeks through indexToKey, so the same position indexes both months
        // and cells; the !! throws NullPointerException when no entry exists.
        val week = calendarData.cells.let { it[it.indexToKey[position]] }!!

        // Locale-aware formatting writes day numbers in the device's digits; it is created once
        // per bind and reused for every cell.
        val numberFormat = NumberFormat.getInstance(Locale.getDefault())
        val cellClickHandler = getCellClickHandler()
        val calendarMonthView = holder.calendarMonthView
        holder.monthTitle.text = monthData.label
        val numWeeks = week.size
        // A month view holds six week rows
        if (numWeeks <= 6) {
            calendarMonthView.oldNumRows = numWeeks
            for (i in 0 until 6) {
                // Assumes the month view's first six children are CalendarWeekView rows; the cast
                // throws otherwise.
                val weekView = calendarMonthView.getChildAt(i) as CalendarWeekView
                if (i < numWeeks) {
                    val weekData = week[i]
                    weekView.visibility = View.VISIBLE
                    // Child j of the row is bound to cell j; a child of any other view type is
                    // left untouched.
                    for (j in 0 until weekData.size) {
                        val cell = weekData[j]
                        val cellView = weekView.getChildAt(j)
                        if (cellView is CalendarCellView) {
                            cellView.setOnClickListener {
                                cellClickHandler?.onCellClick(cell)
                            }
                            val value: Int = cell.value
                            val currentMonth: Boolean = cell.currentMonth
                            val cellNumber = numberFormat.format(value)
                            // Set before the typeface call below, which reads it to pick bold for
                            // today and regular otherwise.
                            cellView.isToday = cell.today
                            cellView.dayOfMonth.setPdTypeface(
                                if (cellView.isToday) PDTypeface.Bold.instance else PDTypeface.Regular.instance
                            )
                            // Days outside the displayed month show no number and are disabled,
                            // though they stay clickable.
                            cellView.dayOfMonth.text =
                                if (currentMonth) cellNumber else null
                            cellView.isEnabled = currentMonth
                            cellView.isClickable = true
                            cellView.isSelectable = cell.isSelectable
                            cellView.isSelected = cell.selected
                            cellView.isCurrentMonth = currentMonth
                            cellView.rangeState = cell.rangeState
                            cellView.tag = cell
                            // Rebuilds the drawable state so it reflects the flags just set.
                            cellView.refreshDrawableState()
                        } else if (cellView is CalendarWeekNumberCellView) {
                            // Week-number cells get no text and no click listener here.
                            cellView.weekNumberTextView.text = null
                            cellView.isSelected = cell.selected
                            cellView.isToday = cell.today
                            cellView.rangeState = cell.rangeState
                            cellView.tag = cell
                            cellView.refreshDrawableState()
                        }
                    }
                } else {
                    // Unused rows are hidden; for example, a month with 5 weeks shows rows 0 to 4
                    // and sets row 5 to GONE.
                    weekView.visibility = View.GONE
                }
            }
        } else {
            // A month with more than six weeks cannot fit the six rows, so binding fails here.
            throw IllegalArgumentException("Maybe Data is not correct")
        }
    }
}
