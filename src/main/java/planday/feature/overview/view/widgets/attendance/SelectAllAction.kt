/*
 * Gives every department the same selection, stores the result through the use case and rewrites
 * the view state. isPartialSelected is always reset to false.
 */
package planday.feature.overview.view.widgets.attendance

import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewModel

class SelectAllAction(
    private val viewModel: AttendanceDepartmentSelectorViewModel,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val updatedResult = hashMapOf<Long, Boolean>()

        val updatedList = with(viewModel.viewState) {
            state.value.departments.map {
                updatedResult[it.id] = value
                it.copy(isSelected = value)
            }
        }

        // Selecting all stores an empty map, matching the rule that an empty selection means every
        // department. Deselecting stores each id mapped to false.
        viewModel.setAttendanceDepartmentsUseCase(
            if (value) emptyMap() else updatedResult
        )

        with(viewModel.viewState) {
            mutableState.value = state.value.copy(
                departments = updatedList,
                isAllSelected = value,
                isPartialSelected = false,
                filteredDepartments =  updatedList.filter {
                    // Filters with the search text already in the state, so an active search keeps
                    // showing only matching names.
                    it.name.lowercase().contains(state.value.searchInput.lowercase())
                }
            )
        }
    }
}
