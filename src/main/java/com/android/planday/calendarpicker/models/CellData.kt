/*
 * Describes one calendar grid cell, either a day or a week-number cell, with its flags and range
 * state.
 */
package com.android.planday.calendarpicker.models

import com.android.planday.calendarpicker.utils.RangeState
import java.util.Date

/**
 * selected and rangeState are var, so a cell's selection can change in place without building a
 * new cell.
 */
data class CellData(
        val date: Date,
        val currentMonth: Boolean,
        val isSelectable: Boolean,
        var selected: Boolean,
        val today: Boolean,
        val value: Int,
        var rangeState: RangeState,
        val isWeekNumberCell: Boolean
) {
    /**
     * Leaves out isSelectable and rangeState.
     */
    override fun toString(): String {
        return "$date, Value = $value, Today = $today, isWeekNumberCell = $isWeekNumberCell, currentMonth = $currentMonth, selected = $selected"
    }
}
