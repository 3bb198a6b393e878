/*
 * Records which shift type the user picked in the open shift-add draft. The pick is given as an
 * index into that draft's shiftTypes list.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel

internal class ShiftTypeSelectAction(
    arity: Int,
    element: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Int) -> Unit, kotlin.jvm.internal.FunctionReferenceImpl(
        arity,
        element,
        owner,
        name,
        signature,
        flags,
    ) {
    override fun invoke(index: Int) {
        with(receiver as TimesheetDetailsViewModel) {
            viewStateHolder.update {
                copy(
                    // Cleared when there is no shift type at the selected index
                    recentShiftAddOpened = recentShiftAddOpened?.shiftTypes?.get(index)?.let { type ->
                        recentShiftAddOpened?.copy(
                            selectedShiftType = type,
                            selectedShiftTypeIndex = index,
                        )
                    },
                )
            }
        }
    }
}
