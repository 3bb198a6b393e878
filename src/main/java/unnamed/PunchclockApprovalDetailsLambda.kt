/*
 * Supplies one of two no-argument callbacks for the approval details fragment, with caseIndex
 * choosing which. Case 0 handles leaving the screen through the fragment's view model. Any other
 * case builds a Koin parameter holder from the fragment's approval data and list.
 */
package unnamed

import org.koin.core.parameter.parametersOf
import planday.features.punchclockapproval.details.view.PunchclockApprovalDetailsFragment
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel

class PunchclockApprovalDetailsLambda(
    val fragment: PunchclockApprovalDetailsFragment,
    val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        when(caseIndex) {
            0 -> {
                // Leaves directly when nothing was edited, otherwise asks whether to discard the changes
                val model = fragment.viewModel
                // Compares with ==, so whether the data counts as unchanged depends on the equals
                // of these values.
                if (model.awaitingData == model.editedData) {
                    model.routingEvents.post(PunchclockApprovalDetailsViewModel.Routing.Back)
                } else {
                    model.events.post(PunchclockApprovalDetailsViewModel.Events.ShowDiscardChanges)
                }
                return true
            }
            else -> {
                // The values are passed in this order: approvalData first, then approvalList.
                return parametersOf(fragment.approvalData, fragment.approvalList)
            }
        }
    }
}
