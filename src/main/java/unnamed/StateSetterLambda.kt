/*
 * Implements one-argument callbacks over a single MutableState, with the selector fixed at
 * construction choosing what invoke does. Values 0 to 26 each pick their own branch, and any other
 * value falls to the last one. Most branches cast the argument and store it, or one field of it,
 * in state, then return Unit. A few branches read a function out of state and call it, or wrap
 * state in a new object and return that.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize

import io.intercom.android.sdk.m5.home.ui.components.a

import planday.feature.timesheetapproval.view.components.TimesheetAddBreakBottomSheetOnDispose
import planday.feature.timesheetapproval.view.components.TimesheetAddShiftBottomSheetOnDispose
import planday.feature.timesheetapproval.view.components.TimesheetEditBreakBottomSheetOnDispose
import planday.feature.timesheetapproval.view.components.TimesheetEditShiftBottomSheetOnDispose

class StateSetterLambda(
    val selector: Int,
    val state: MutableState<Any?>
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Each cast throws ClassCastException when value has another type, before state is
        // touched.
        when (selector) {
            // Non-numeric text becomes 0, so "007" is stored as "7" and "abc" as "0".
            0 -> state.value = ((value as String).toIntOrNull() ?: 0).toString()
            1 -> state.value = (value as IntSize).width
            2 -> state.value = (value as IntSize).height
            3 -> state.value = value as LayoutCoordinates
            4 -> state.value = value as String
            5 -> state.value = value as String
            6 -> state.value = value as String
            7 -> {
                // A zero width or height leaves state as it was, including an earlier true.
                val size = (value as LayoutCoordinates).size
                // Only flag the layout once it has a non-empty size
                if (size.width > 0 && size.height > 0) state.value = true
            }
            8 -> state.value = (value as LayoutCoordinates).d0(Offset.Zero)
            // state must hold a (Float) -> Float function; its result is returned instead of Unit,
            // and state itself is left unchanged.
            9 -> return (state.value as (Float) -> Float).invoke(value as Float)
            10 -> state.value = (value as IntSize).height
            11 -> state.value = value as Boolean
            12 -> state.value = value as Boolean
            13 -> state.value = value as Boolean
            14 -> state.value = (value as IntSize).width
            15 -> state.value = (value as IntSize).width
            16 -> state.value = value as Boolean
            // Calls the stored callback with the offset; state keeps holding the callback.
            17 -> (state.value as (Offset) -> Unit).invoke(value as Offset)
            18 -> state.value = value as TextFieldValue
            19 -> state.value = value as TextFieldValue
            // Cases 20 to 23 ignore value and return a new object wrapping state instead of
            // writing to it.
            20 -> return TimesheetAddBreakBottomSheetOnDispose(state)
            21 -> return TimesheetAddShiftBottomSheetOnDispose(state)
            22 -> return TimesheetEditBreakBottomSheetOnDispose(state)
            23 -> return TimesheetEditShiftBottomSheetOnDispose(state)
            24 -> state.value = (value as IntSize).height
            25 -> state.value = value as LayoutCoordinates
            // Ignores value and always stores true.
            26 -> state.value = true
            else -> return a(state, value as ContentDrawScope)
        }
        return Unit
    }
}
