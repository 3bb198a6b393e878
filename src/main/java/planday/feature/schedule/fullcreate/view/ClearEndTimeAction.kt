/*
 * Adapts a FullCreateOrEditShiftViewModel into a no-argument function object that a view can hold
 * as a callback. Invoking it calls the clearEndTime extension on the bound view model.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.feature.schedule.fullcreate.viewmodel.clearEndTime

private class ClearEndTimeAction(
    viewModel: FullCreateOrEditShiftViewModel
) : FunctionReferenceImpl(
    0,
    viewModel,
    FullCreateOrEditShiftViewModel::class.java,
    "clearEndTime",
    "clearEndTime()V",
    0,
),
    () -> Any? {
    override fun invoke() {
        (this.receiver as FullCreateOrEditShiftViewModel).clearEndTime()
    }
}
