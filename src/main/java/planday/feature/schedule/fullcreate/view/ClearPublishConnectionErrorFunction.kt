/*
 * Hides the publish connection error through a no-argument callable bound to a
 * FullCreateOrEditShiftViewModel receiver. Each call replaces the whole view state with a copy
 * that differs only in publishingState.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

private class ClearPublishConnectionErrorFunction(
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
        // showPublishErrorDialog is left as it is, so an error dialog that is already showing
        // stays visible.
        viewStateHolder.mutableViewState.value = viewStateHolder.viewState.value.copy(
            publishingState = viewStateHolder.viewState.value.publishingState.copy(
                showPublishShiftConnectionError = false
            )
        )
    }
}
