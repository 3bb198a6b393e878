/*
 * Callback for an account row tap: it starts the review request step with the tapped account and
 * the range the view model was created with.
 */
package planday.features.absence.view.fragment

import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.viewmodel.AbsenceSelectAccountViewModel

internal class AbsenceSelectAccountOnAccountSelected(private val viewModel: AbsenceSelectAccountViewModel) :
    (AbsenceAccountViewState) -> Unit {
    override fun invoke(account: AbsenceAccountViewState) = viewModel.goToReviewRequestUseCase.execute(
        account = account,
        range = viewModel.selectedRange
    )
}
