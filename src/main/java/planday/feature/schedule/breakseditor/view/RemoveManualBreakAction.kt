/*
 * Deletes a manual break by its string id. invoke logs BreaksRemoved, filters the break out of
 * manualBreaks and calls recalculateBreaks.
 */
package planday.feature.schedule.breakseditor.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

private class RemoveManualBreakAction(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<String, Any?> {
    override fun invoke(breakId: String) {
        (receiver as BreaksEditorViewModel).apply {
            // The event is logged before the filter runs, and it is logged even when no break has
            // this id.
            trackActivityEventUseCase.trackEvent(ScheduleEvents.BreaksRemoved(navigationPath))
            // filter drops every entry with the id, so duplicates are all removed; an unknown id
            // keeps the list as it is.
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                manualBreaks = viewStateHolder.state.value.manualBreaks.filter { manualBreak -> manualBreak.breakId != breakId },
            )
            recalculateBreaks()
        }
    }
}
