/*
 * Adds a new, empty manual break to the breaks editor. invoke first logs a BreaksAdded event of
 * type Manual. It then puts a new ManualBreakViewState at the front of manualBreaks and calls
 * recalculateBreaks, so values derived from the breaks include the new entry.
 */
package planday.feature.schedule.breakseditor.view

import java.util.UUID
import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel
import planday.feature.schedule.breakseditor.viewmodel.ManualBreakViewState
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

private class AddManualBreakAction(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (receiver as BreaksEditorViewModel).apply {
            trackActivityEventUseCase.trackEvent(ScheduleEvents.BreaksAdded(navigationPath, ScheduleEvents.BreakTypeEventName.Manual))
            // The new break goes first, because the list is built as listOf(new) + existing. With
            // two breaks already present, the result has three, and the new one is at index 0. A
            // random UUID string gives it an id that differs from the others, and its duration
            // starts at 0 with no start or end time.
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                manualBreaks = listOf(
                    ManualBreakViewState(
                        breakId = UUID.randomUUID().toString(),
                        serverId = null,
                        durationInMinutes = 0,
                        showNoEndTimeSelectedError = false,
                        durationString = null,
                        startTime = null,
                        endTime = null,
                    ),
                ) + viewStateHolder.state.value.manualBreaks,
            )
            // Runs after the state write, so the recalculation sees the list that includes the new
            // break.
            recalculateBreaks()
        }
    }
}
