/*
 * Closes the shift type list sheet through a no-argument callable bound to a
 * FullCreateOrEditShiftViewModel receiver.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

private class ClearShiftTypeListFunction(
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
        // Three nested copies are needed because showSheet sits two levels down. The shift types
        // and their selection marks are kept, so reopening the sheet shows the same items.
        viewStateHolder.mutableViewState.value = viewStateHolder.viewState.value.copy(
            shiftTypeState = viewStateHolder.viewState.value.shiftTypeState.copy(
                shiftTypeListViewState = viewStateHolder.viewState.value.shiftTypeState.shiftTypeListViewState.copy(
                    showSheet = false
                )
            )
        )
    }
}
