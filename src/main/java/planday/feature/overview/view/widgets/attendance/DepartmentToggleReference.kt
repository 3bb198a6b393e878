/*
 * Sets one department's selection, recomputes the all and partial flags and the filtered list,
 * then stores the selection map through the use case. The map gets one entry per distinct id and
 * is emptied when every department is selected.
 */
package planday.feature.overview.view.widgets.attendance

import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewModel

class DepartmentToggleReference(
    private val viewModel: AttendanceDepartmentSelectorViewModel,
) : (Long, Boolean) -> Unit {
    override fun invoke(id: Long, value: Boolean) {
        // Collects every department's selection; the department with the matching id takes the new
        // value and the rest keep theirs.
        val updatedResult = hashMapOf<Long, Boolean>()
        val updatedList = with(viewModel.viewState) {
            state.value.departments.map {
                if (it.id == id) {
                    updatedResult[it.id] = value
                    it.copy(isSelected = value)
                } else {
                    updatedResult[it.id] = it.isSelected
                    it
                }
            }
        }

        // An empty selection means every department is selected
        if (updatedResult.size == viewModel.viewState.state.value.departments.size &&
            (updatedResult.isEmpty() || updatedResult.all { it.value })
        ) {
            // Example: with three departments all true after the toggle, the map is cleared, so
            // isAllSelected becomes true and isPartialSelected false.
            updatedResult.clear()
        }

        with(viewModel.viewState) {
            // isPartialSelected is true when the map holds both true and false. Its size-mismatch
            // branch applies only when the map size differs from the list size.
            mutableState.value = state.value.copy(
                departments = updatedList,
                isAllSelected = updatedResult.isEmpty() || !updatedResult.containsValue(false),
                isPartialSelected = updatedResult.containsValue(true)
                    .and(updatedResult.containsValue(false))
                    .or(
                        updatedResult.size != state.value.departments.size &&
                                updatedResult.containsValue(false)
                    ),
                filteredDepartments = updatedList.filter {
                    // Reuses the current search text, case-insensitively, so the visible list
                    // still matches the search box after a toggle.
                    it.name.lowercase().contains(state.value.searchInput.lowercase())
                }
            )
        }

        // Passes the map to the use case; it is empty when every department is selected.
        viewModel.setAttendanceDepartmentsUseCase(updatedResult)
    }
}
