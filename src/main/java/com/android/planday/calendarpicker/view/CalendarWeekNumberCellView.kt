/*
 * A week-number cell that exposes only the today and range-middle drawable states. Its selectors
 * can style it when it is flagged as today or as inside a range.
 */
package com.android.planday.calendarpicker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.android.calendarpicker.R
import com.android.planday.calendarpicker.utils.RangeState

class CalendarWeekNumberCellView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    var isToday: Boolean = false
    var rangeState: RangeState = RangeState.None

    lateinit var weekNumberTextView: TextView

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The two extra slots match the two states that can be merged; the First and Last range
        // states are not shown here.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (isToday) {
            mergeDrawableStates(drawableState, todayState)
        }
        if (rangeState == RangeState.Middle) {
            mergeDrawableStates(drawableState, rangeMiddleState)
        }
        return drawableState
    }

    companion object {
        private val rangeMiddleState = intArrayOf(R.attr.state_range_middle)
        private val todayState = intArrayOf(R.attr.state_today)
    }
}
