/*
 * Marks a cell's place in a selected range: outside it, at the start, inside it or at the end.
 */
package com.android.planday.calendarpicker.utils

sealed class RangeState {
    object None : RangeState()
    object First : RangeState()
    object Middle : RangeState()
    object Last : RangeState()
}
