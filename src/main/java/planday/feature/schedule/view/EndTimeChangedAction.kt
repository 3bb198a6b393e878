/*
 * Stores the time picked for the shift end in the view state, then refreshes the displayed
 * duration text.
 */
package planday.feature.schedule.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import java.time.LocalTime
import planday.feature.schedule.viewmodel.QuickCreateShiftBottomSheetViewModel

@OptIn(ExperimentalMaterial3Api::class)
private class EndTimeChangedAction(
    private val receiver: QuickCreateShiftBottomSheetViewModel,
) : (TimePickerState) -> kotlin.Unit {
    override fun invoke(timePickerState: TimePickerState) {
            val viewState = receiver.viewState
            // LocalTime.of takes the picker's hour (0 to 23) and minute, so 17 and 30 give 17:30.
            // The value has no date part.
            viewState.mutableState.value = viewState.state.value.copy(
                endTime = LocalTime.of(timePickerState.hour, timePickerState.minute)
            )
            // The state is read again, so the new end time is kept next to the refreshed duration.
            viewState.mutableState.value = viewState.state.value.copy(
                shiftDuration = receiver.buildDurationText()
            )
    }
}
