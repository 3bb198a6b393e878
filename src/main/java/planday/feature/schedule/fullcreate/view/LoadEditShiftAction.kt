/*
 * Adapts a FullCreateOrEditShiftViewModel into a no-argument callback. It reads the shift id from
 * the current edit-mode state and asks the view model to load that shift's details.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

private class LoadEditShiftAction(
    viewModel: FullCreateOrEditShiftViewModel,
) : FunctionReferenceImpl(
    0
    , viewModel,
    FullCreateOrEditShiftViewModel::class.java,
    "loadEditShiftDetails",
    "loadEditShiftDetails(Ljava/lang/String;)V",
    0,
),
    () -> Any? {
    override fun invoke() {
        val viewModel = this.receiver as FullCreateOrEditShiftViewModel
        // When shiftId is null, nothing is loaded and the callback returns without any effect.
        viewModel.viewStateHolder.state.value.editModeState.shiftId?.let {
            viewModel.loadEditShiftDetails(it)
        }
    }
}
