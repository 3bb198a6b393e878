/*
 * Sets a new duration, given in whole minutes, on the automatic break whose id matches, then calls
 * recalculateBreaks. Every other break passes through unchanged, and an id that matches nothing
 * leaves the list as it was.
 */
package planday.feature.schedule.breakseditor.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel

private class AutomaticBreakDurationChange(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Long, Int, Any?> {
    override fun invoke(breakId: Long, selectedTime: Int) {
        (receiver as BreaksEditorViewModel).apply {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                automaticBreaks = viewStateHolder.state.value.automaticBreaks.map {
                    if (it.id == breakId) {
                        // Keeps both duration fields in step. For example, selectedTime 15 gives
                        // durationInSeconds 900 and durationInMinutes 15.
                        it.copy(durationInSeconds = selectedTime * 60, durationInMinutes = selectedTime)
                    } else {
                        it
                    }
                },
            )
            // Called after the new list is stored, so it works from the updated durations.
            recalculateBreaks()
        }
    }
}
