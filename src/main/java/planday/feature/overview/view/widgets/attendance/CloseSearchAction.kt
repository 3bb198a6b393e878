/*
 * Closes search and drops the filtered flag. searchInput and filteredDepartments are copied
 * unchanged, and OpenSearchAction is what empties the text again.
 */
package planday.feature.overview.view.widgets.attendance

import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewModel

class CloseSearchAction(
    private val viewModel: AttendanceDepartmentSelectorViewModel,
) : () -> Unit {
    override fun invoke() {
        with(viewModel.viewState) {
            mutableState.value = state.value.copy(
                isSearchActive = false,
                isDepartmentsFiltered = false
            )
        }
    }
}
