/*
 * Stores each new search text and recomputes filteredDepartments as a case-insensitive substring
 * match over all departments.
 */
package planday.feature.overview.view.widgets.attendance

import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewModel

class SearchInputHandler(
    private val viewModel: AttendanceDepartmentSelectorViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        with(viewModel.viewState) {
            mutableState.value = state.value.copy(
                isDepartmentsFiltered = value.isNotBlank(),
                searchInput = value,
                filteredDepartments = state.value.departments.filter {
                    // Blank text still filters: " " keeps only names containing a space, while
                    // isDepartmentsFiltered stays false.
                    it.name.lowercase().contains(value.lowercase())
                }
            )
        }
    }
}
