/*
 * Hides the employee picker by clearing showEmployeePicker in the assignment state. Any selection
 * stays unchanged, and the shift is not re-evaluated.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class OnEmployeePickerDismissed(private val viewModel: FullCreateOrEditShiftViewModel) :
    () -> Unit {
    override fun invoke() {
            viewModel.viewStateHolder.apply {
                mutableState.value = state.value.copy(
                    assignmentState = state.value.assignmentState.copy(
                        showEmployeePicker = false,
                    ),
                )
            }
    }
}
