/*
 * Forwards the id of the shift to delete straight to onDeleteShiftClicked on the bound view model.
 * No tracking or state change happens in this action itself.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel

internal class DeleteShiftAction(
    arity: Int,
    element: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (String) -> Any?, kotlin.jvm.internal.FunctionReferenceImpl(
        arity,
        element,
        owner,
        name,
        signature,
        flags,
    ) {
    override fun invoke(shiftId: String) {
        with(receiver as TimesheetDetailsViewModel) {
            onDeleteShiftClicked(shiftId)
        }
    }
}
