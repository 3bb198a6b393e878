/*
 * Holds a FullCreateOrEditShiftViewModel as the receiver of a zero-argument callable. Invoking it
 * calls scrollToFirstInvalidField on that view model; the callable keeps no state of its own.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

private class ScrollToInvalidFieldAction(
    viewModel: FullCreateOrEditShiftViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    FullCreateOrEditShiftViewModel::class.java,
    "scrollToFirstInvalidField",
    "scrollToFirstInvalidField()V",
    0,
),
    () -> Any? {
    override fun invoke() {
        (this.receiver as FullCreateOrEditShiftViewModel).scrollToFirstInvalidField()
    }
}
