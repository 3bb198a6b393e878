/*
 * Click handler for one filter chip: it writes the chosen filter into the view model's state, then
 * starts an employee load with refresh set to false.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import planday.feature.schedule.quickcreate.state.EmployeeSelectorFilter
import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel

internal class EmployeeFilterClick(
    private val viewModel: EmployeeSelectorViewModel,
    private val filter: EmployeeSelectorFilter,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewState.updateState {
            it.copy(selectedFilter = filter)
        }
        // Runs after the state update; the end-of-list load in LoadMoreCollector passes true
        // instead.
        viewModel.loadEmployees(refresh = false)
    }
}
