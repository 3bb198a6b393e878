/*
 * Takes the hour and minute from a TimePickerState and stores them as the startTime of every
 * manual break whose breakId string matches, then calls recalculateBreaks. Every other break
 * passes through unchanged, and an unknown id leaves the list as it was.
 */
package planday.feature.schedule.breakseditor.view

import androidx.compose.material3.TimePickerState
import java.time.LocalTime
import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel

private class ManualBreakStartTimeChange(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<String, TimePickerState, Any?> {
    override fun invoke(breakId: String, timePickerState: TimePickerState) {
        // Seconds are dropped: hour 8 and minute 0 give 08:00. LocalTime.of throws
        // DateTimeException when hour is outside 0..23 or minute is outside 0..59.
        val selectedTime = LocalTime.of(timePickerState.hour, timePickerState.minute)
        (receiver as BreaksEditorViewModel).apply {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                manualBreaks = viewStateHolder.state.value.manualBreaks.map {
                    if (it.breakId == breakId) {
                        it.copy(startTime = selectedTime)
                    } else {
                        it
                    }
                },
            )
            // Runs after the write so the recalculation uses the new start time.
            recalculateBreaks()
        }
    }
}
