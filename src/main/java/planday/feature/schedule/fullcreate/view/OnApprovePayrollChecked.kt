/*
 * Handles the approve-for-payroll checkbox by writing the checked flag into the payroll part of
 * the view state, then asking the view model to re-evaluate the shift details.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class OnApprovePayrollChecked(private val viewModel: FullCreateOrEditShiftViewModel) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
            viewModel.viewStateHolder.apply {
                mutableState.value = state.value.copy(
                    payrollState = state.value.payrollState.copy(
                        isApproveForPayrollChecked = value,
                        approvedByName = state.value.payrollState.originalApprovedByName.takeIf { value },
                    ),
                )
            }
            viewModel.evaluateShiftDetails()
    }
}
