/*
 * Filters departments by a case-insensitive substring match against the typed text, then publishes
 * the matches, the text and a no-results flag.
 */
package planday.feature.schedule.view

import java.util.ArrayList
import java.util.Locale
import planday.feature.schedule.viewmodel.SelectDepartmentsInScheduleViewModel
import planday.feature.schedule.viewmodel.viewstate.DepartmentViewState

class SearchInputAction(private val viewModel: SelectDepartmentsInScheduleViewModel): (String) -> Unit {

    override fun invoke(searchText: String) {
        val filteredList = ArrayList<DepartmentViewState>()
        // Always filters the full original list, not the one currently shown, so deleting
        // characters widens the results again; empty text matches every name.
        for (department in viewModel.departmentViewStates) {
            // Lowercasing with Locale.ROOT keeps matching independent of the device language; for
            // example, "SAL" matches "Sales".
            val filterText = department.name.lowercase(Locale.ROOT)
            val searchInputLowerCase = searchText.lowercase(Locale.ROOT)
            if (filterText.contains(searchInputLowerCase)) {
                filteredList.add(department)
            }
        }
        viewModel.viewStateHolder.mutableState.value = viewModel.viewStateHolder.state.value.copy(
            departments = filteredList,
            searchInput = searchText,
            showNoSearchResult = filteredList.isEmpty()
        )
    }
}
