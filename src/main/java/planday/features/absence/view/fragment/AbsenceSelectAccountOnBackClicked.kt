/*
 * Callback for the account screen's back button: it asks the view model's go-back use case to go
 * back exactly one step.
 */
package planday.features.absence.view.fragment

import planday.features.absence.viewmodel.AbsenceSelectAccountViewModel

internal class AbsenceSelectAccountOnBackClicked(private val viewModel: AbsenceSelectAccountViewModel) : () -> Unit {
    override fun invoke() = viewModel.goBackUseCase.goBack(steps = 1)
}
