/*
 * Hides the shift conflicts through a no-argument callable bound to a
 * FullCreateOrEditShiftViewModel receiver. The receiver is cast on each call, so a receiver of
 * another type throws ClassCastException.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

private class ClearConflictsFunction(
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
        // Only showShiftConflicts changes, and the other conflict flags keep their values.
        viewStateHolder.mutableViewState.value = viewStateHolder.viewState.value.copy(
            conflictsState = viewStateHolder.viewState.value.conflictsState.copy(
                showShiftConflicts = false
            )
        )
    }
}
