/*
 * Activates search and empties the search text. The rest of the state, including the filtered
 * list, is copied as it was.
 */
package planday.feature.overview.view.widgets.attendance

import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewModel

class OpenSearchAction(
    private val viewModel: AttendanceDepartmentSelectorViewModel,
) : () -> Unit {
    override fun invoke() {
        with(viewModel.viewState) {
            mutableState.value = state.value.copy(
                isSearchActive = true,
                searchInput = ""
            )
        }
    }
}
