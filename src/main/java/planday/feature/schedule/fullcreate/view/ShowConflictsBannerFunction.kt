/*
 * Shows the conflicts banner through a one-argument callable bound to a
 * FullCreateOrEditShiftViewModel receiver. It passes isFromScheduleMonth through and always sets
 * the second argument of showConflictsBanner to false.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.AdaptedFunctionReference
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

private class ShowConflictsBannerFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    Function1<Boolean, Any?> {
    override fun invoke(isFromScheduleMonth: Boolean) {
        (this.receiver as FullCreateOrEditShiftViewModel).showConflictsBanner(isFromScheduleMonth, false)
    }
}
