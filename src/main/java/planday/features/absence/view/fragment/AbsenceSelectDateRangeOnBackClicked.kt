/*
 * Back button callback for the date range picker: it asks the view model's go-back use case to go
 * back one step.
 */
package planday.features.absence.view.fragment

import planday.features.absence.viewmodel.AbsenceSelectDateRangeForNewAbsenceViewModel

internal class AbsenceSelectDateRangeOnBackClicked(private val viewModel: AbsenceSelectDateRangeForNewAbsenceViewModel) : () -> Unit {
    override fun invoke() = viewModel.goBackUseCase.goBack(steps = 1)
}
