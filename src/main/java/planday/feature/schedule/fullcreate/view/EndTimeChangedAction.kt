/*
 * Turns a FullCreateOrEditShiftViewModel into a one-argument function that takes a
 * TimePickerState. Invoking it passes the picker state unchanged to the onEndTimeChanged extension
 * on the bound view model.
 */
package planday.feature.schedule.fullcreate.view

import androidx.compose.material3.TimePickerState
import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.feature.schedule.fullcreate.viewmodel.onEndTimeChanged

/**
 * The arity of 1 given to FunctionReferenceImpl matches the single TimePickerState parameter of
 * invoke.
 */
private class EndTimeChangedAction(
    viewModel: FullCreateOrEditShiftViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    FullCreateOrEditShiftViewModel::class.java,
    "onEndTimeChanged",
    "onEndTimeChanged(Landroidx/compose/material3/TimePickerState;)V",
    0,
),
    (TimePickerState) -> Any? {
    override fun invoke(
        timePickerState: TimePickerState,
    ) {
        (this.receiver as FullCreateOrEditShiftViewModel).onEndTimeChanged(timePickerState)
    }
}
