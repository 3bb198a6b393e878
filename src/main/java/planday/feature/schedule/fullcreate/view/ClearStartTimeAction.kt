/*
 * Wraps a FullCreateOrEditShiftViewModel as a zero-argument callable. When invoked, it clears the
 * start time through the clearStartTime extension on that view model.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.feature.schedule.fullcreate.viewmodel.clearStartTime

private class ClearStartTimeAction(
    viewModel: FullCreateOrEditShiftViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    FullCreateOrEditShiftViewModel::class.java,
    "clearStartTime",
    "clearStartTime()V",
    0,
),
    () -> Any? {
    /**
     * The cast always succeeds because the receiver is the view model passed to the constructor.
     */
    override fun invoke() {
        (this.receiver as FullCreateOrEditShiftViewModel).clearStartTime()
    }
}
