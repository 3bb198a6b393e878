/*
 * Takes the hour and minute chosen in a TimePickerState and stores them as the startTime of the
 * automatic break with the matching id, then calls recalculateBreaks. Every other break passes
 * through unchanged, and an unknown id leaves the list as it was.
 */
package planday.feature.schedule.breakseditor.view

import androidx.compose.material3.TimePickerState
import java.time.LocalTime
import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel

private class AutomaticBreakStartTimeChange(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Long, TimePickerState, Any?> {
    override fun invoke(breakId: Long, timePickerState: TimePickerState) {
        // Seconds are dropped, so hour 9 and minute 30 give 09:30. LocalTime.of throws
        // DateTimeException when hour is outside 0..23 or minute is outside 0..59.
        val selectedTime = LocalTime.of(timePickerState.hour, timePickerState.minute)
        (receiver as BreaksEditorViewModel).apply {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                automaticBreaks = viewStateHolder.state.value.automaticBreaks.map {
                    if (it.id == breakId) {
                        it.copy(startTime = selectedTime)
                    } else {
                        it
                    }
                },
            )
            // Runs after the write so the recalculation sees the new start time.
            recalculateBreaks()
        }
    }
}
