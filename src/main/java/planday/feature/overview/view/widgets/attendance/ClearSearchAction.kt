/*
 * Clears the search text and the filtered flag while leaving search open, by writing a modified
 * copy of the current state back to mutableState.
 */
package planday.feature.overview.view.widgets.attendance

import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewModel

class ClearSearchAction(
    private val viewModel: AttendanceDepartmentSelectorViewModel,
) : () -> Unit {
    override fun invoke() {
        with(viewModel.viewState) {
            mutableState.value = state.value.copy(
                isDepartmentsFiltered = false,
                searchInput = ""
            )
        }
    }
}
