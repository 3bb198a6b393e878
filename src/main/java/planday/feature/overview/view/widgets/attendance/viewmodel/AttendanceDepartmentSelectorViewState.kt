/*
 * Holds the selector screen's full state. The defaults mean everything is selected and no search
 * is running, and filteredDepartments stays empty until the view model fills it.
 */
package planday.feature.overview.view.widgets.attendance.viewmodel

data class AttendanceDepartmentSelectorViewState(
    val departments: List<AttendanceDepartmentSelectorItemViewState> = emptyList(),
    val isAllSelected: Boolean = true,
    val isPartialSelected: Boolean = false,
    val isSearchActive: Boolean = false,
    val isDepartmentsFiltered: Boolean = false,
    val searchInput: String = "",
    val filteredDepartments: List<AttendanceDepartmentSelectorItemViewState> = emptyList(),
) {
    companion object
}
