/*
 * Tracks an IgnoreAndCreateFinished event and then calls publishWithDefaults with acknowledge set
 * to true. It runs as a no-argument callable bound to a FullCreateOrEditShiftViewModel receiver.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

private class IgnoreAndCreateFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        with(this.receiver as FullCreateOrEditShiftViewModel) {
            trackActivityEventUseCase.trackEvent(
                ScheduleEvents.IgnoreAndCreateFinished(
                    navigationPath = navigationPath,
                    createType = ScheduleEvents.CreateTypeEventName.Full,
                    isDraft = false
                )
            )
            // The event always reports isDraft = false on this path, and tracking is sent before
            // publishing starts.
            publishWithDefaults(acknowledge = true)
        }
    }
}
