/*
 * Confirms the department choice. It goes back one step unless the stored selection is non-empty
 * and holds no true entry, in which case it emits ShowEmptySelection instead.
 */
package planday.feature.overview.view.widgets.attendance

import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewModel

class ConfirmSelectionAction(
    private val viewModel: AttendanceDepartmentSelectorViewModel,
) : () -> Unit {
    override fun invoke() {
        val departmentsOnList = viewModel.getAttendanceDepartmentsUseCase()

        // An empty map passes, because an empty selection stands for every department being
        // selected.
        if (departmentsOnList.isNotEmpty() && !departmentsOnList.containsValue(true)) {
            viewModel.events.emitEvent(
                AttendanceDepartmentSelectorViewModel.AttendanceDepartmentSelectorEvents.ShowEmptySelection
            )
        } else {
            viewModel.goBackUseCase.goBack(1)
        }
    }
}
