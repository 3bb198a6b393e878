/*
 * Exposes a FullCreateOrEditShiftViewModel as a parameterless callback. Its invoke forwards
 * directly to onConfirmDeleteShift on the bound view model and returns nothing of its own.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

private class ConfirmDeleteShiftAction(
    viewModel: FullCreateOrEditShiftViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    FullCreateOrEditShiftViewModel::class.java,
    "confirmDeleteShift",
    "confirmDeleteShift()V",
    0,
),
    () -> Any?
{
    override fun invoke() {
        (this.receiver as FullCreateOrEditShiftViewModel).onConfirmDeleteShift()
    }
}
