/*
 * A day cell whose flags become custom drawable states, so that background and text selectors can
 * style selectable, current-month, today and range cells. Callers set the flags and the dayOfMonth
 * view. A flag change shows only after the drawable state is refreshed, because the states are
 * built in onCreateDrawableState.
 */
package com.android.planday.calendarpicker.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.android.calendarpicker.R
import com.android.planday.calendarpicker.utils.RangeState

class CalendarCellView(ctx: Context, attributeSet: AttributeSet) : FrameLayout(ctx, attributeSet) {
    var isSelectable: Boolean = false
    var isCurrentMonth: Boolean = false
    var isToday: Boolean = false
    var rangeState: RangeState = RangeState.None

    lateinit var dayOfMonth: TextView

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Four extra slots are reserved because at most four states are merged: selectable,
        // current month, today and one range state. mergeDrawableStates needs that room in the
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 4)
        if (isSelectable) {
            mergeDrawableStates(drawableState, selectableState)
        }
        if (isCurrentMonth) {
            mergeDrawableStates(drawableState, currentMonthState)
        }
        if (isToday) {
            mergeDrawableStates(drawableState, todayState)
        }
        when (rangeState) {
            RangeState.First -> mergeDrawableStates(drawableState, rangeFirstState)
            RangeState.Middle -> mergeDrawableStates(drawableState, rangeMiddleState)
            RangeState.Last -> mergeDrawableStates(drawableState, rangeLastState)
            RangeState.None -> Unit
        }
        return drawableState
    }

    fun setDayTextColor(colors: ColorStateList) {
        dayOfMonth.setTextColor(colors)
    }

    /**
     * Each state is a one-element array so that it can be merged into the drawable state array as
     * it is.
     */
    companion object {
        private val selectableState = intArrayOf(R.attr.state_selectable)
        private val currentMonthState = intArrayOf(R.attr.state_current_month)
        private val todayState = intArrayOf(R.attr.state_today)
        private val rangeFirstState = intArrayOf(R.attr.state_range_first)
        private val rangeMiddleState = intArrayOf(R.attr.state_range_middle)
        private val rangeLastState = intArrayOf(R.attr.state_range_last)
    }
}
