/*
 * Marks the shift time as set through a no-argument callable bound to a
 * FullCreateOrEditShiftViewModel receiver.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

private class MarkShiftTimeSetFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        val viewStateHolder = (this.receiver as FullCreateOrEditShiftViewModel).viewStateHolder
        // Only isTimeSet changes, to true, and the time values themselves stay unchanged. This
        // callable never sets it back to false.
        viewStateHolder.mutableViewState.value = viewStateHolder.viewState.value.copy(
            timeState = viewStateHolder.viewState.value.timeState.copy(isTimeSet = true)
        )
    }
}
