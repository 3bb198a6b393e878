/*
 * Turns a FullCreateOrEditShiftViewModel into a one-argument function that takes a
 * TimePickerState. Invoking it hands the picker state to the onStartTimeChanged extension on the
 * bound view model.
 */
package planday.feature.schedule.fullcreate.view

import androidx.compose.material3.TimePickerState
import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.feature.schedule.fullcreate.viewmodel.onStartTimeChanged

/**
 * The arity of 1 matches the single TimePickerState parameter that invoke receives and forwards.
 */
private class StartTimeChangedAction(
    viewModel: FullCreateOrEditShiftViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    FullCreateOrEditShiftViewModel::class.java,
    "onStartTimeChanged",
    "onStartTimeChanged(Landroidx/compose/material3/TimePickerState;)V",
    0,
),
    (TimePickerState) -> Any? {
    override fun invoke(
        timePickerState: TimePickerState,
    ) {
        (this.receiver as FullCreateOrEditShiftViewModel).onStartTimeChanged(timePickerState)
    }
}
