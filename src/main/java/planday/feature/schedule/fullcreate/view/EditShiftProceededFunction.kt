/*
 * Tracks an EditShiftProceeded event for the full create flow and then hides all three conflict
 * flags. It runs as a no-argument callable bound to a FullCreateOrEditShiftViewModel receiver.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

private class EditShiftProceededFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        with((this.receiver as FullCreateOrEditShiftViewModel)) {
            // The event is sent before the state changes, and it uses the view model's
            // navigationPath with the Full create type.
            trackActivityEventUseCase.trackEvent(
                ScheduleEvents.EditShiftProceeded(
                    navigationPath = navigationPath,
                    createType = ScheduleEvents.CreateTypeEventName.Full
                )
            )
            // All three conflict flags are cleared together, unlike the single-flag clear of
            // showShiftConflicts. As a result, neither the after-publish nor the after-draft
            // conflict view stays up.
            viewStateHolder.mutableViewState.value = viewStateHolder.viewState.value.copy(
                conflictsState = viewStateHolder.viewState.value.conflictsState.copy(
                    showShiftConflicts = false,
                    showShiftConflictsAfterPublish = false,
                    showShiftConflictsAfterDraft = false
                )
            )
        }
    }
}
