/*
 * Sets the paid flag on the break that is currently open for editing, through the bound view
 * model's state holder.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel

internal class BreakPaidToggleAction(
    arity: Int,
    element: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Boolean) -> Unit, kotlin.jvm.internal.FunctionReferenceImpl(
        arity,
        element,
        owner,
        name,
        signature,
        flags,
    ) {
    override fun invoke(paid: Boolean) {
        with(receiver as TimesheetDetailsViewModel) {
            viewStateHolder.update {
                // When no break edit is open, recentBreakEditOpened stays null, so toggling then
                // changes nothing.
                copy(
                    recentBreakEditOpened = recentBreakEditOpened.takeIf { it != null }?.copy(isPaid = paid),
                )
            }
        }
    }
}
