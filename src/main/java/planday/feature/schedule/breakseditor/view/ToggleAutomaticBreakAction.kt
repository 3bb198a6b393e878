/*
 * Flips whether the automatic break with the given Long id is enabled. invoke logs an event chosen
 * from the current state, stores the flipped value and calls recalculateBreaks. Nothing happens
 * when no break has that id.
 */
package planday.feature.schedule.breakseditor.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

private class ToggleAutomaticBreakAction(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Long, Any?> {
    override fun invoke(breakId: Long) {
        (receiver as BreaksEditorViewModel).apply {
            // firstOrNull only decides whether to act and which event to log. When the id is
            // missing, nothing runs: no event, no state write and no recalculation.
            viewStateHolder.state.value.automaticBreaks.firstOrNull { it.id == breakId }?.let { automaticBreakViewState ->
                if (automaticBreakViewState.isEnabled) {
                    trackActivityEventUseCase.trackEvent(ScheduleEvents.BreaksRemoved(navigationPath))
                } else {
                    trackActivityEventUseCase.trackEvent(ScheduleEvents.BreaksAdded(navigationPath, ScheduleEvents.BreakTypeEventName.Rule))
                }
                viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                    automaticBreaks = viewStateHolder.state.value.automaticBreaks.map {
                        if (it.id == breakId) {
                            // Each matching break is flipped from its own current value. So if two
                            // breaks share the id and one is on, the two swap states.
                            it.copy(isEnabled = !it.isEnabled)
                        } else {
                            it
                        }
                    },
                )
                // Runs only inside the let block, so it happens only when a break was found.
                recalculateBreaks()
            }
        }
    }
}
