package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import planday.feature.schedule.quickcreate.state.Employee
import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState

/**
 * Content of a single employee row in the employee selector list.
 */
class EmployeeSelectorItemContent(
    private val employees: List<Employee>,
    private val selectedEmployeeId: Long?,
    private val viewState: EmployeeSelectorViewState,
    private val onEmployeeSelected: (Employee) -> Unit
) {
    /**
     * The index must lie within employees, or the lookup throws. The comparison with
     * viewState.employees.first() throws if that list is empty. It hides the divider for the row
     * equal to that first employee.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val employee: Employee = employees[index]
        // Each row remembers its own expand state, which starts collapsed.
        val isExpanded: MutableTransitionState<Boolean> = remember { MutableTransitionState(false) }

        QuickCreatePickerItem(
            text = employee.name,
            selected = selectedEmployeeId == employee.id,
            showDivider = employee != viewState.employees.first(),
            // Keeps the expanded layout while the expand/collapse transition is running.
            isExpanded = isExpanded.currentState || isExpanded.targetState,
            onClick = remember(
                onEmployeeSelected,
                employee,
                viewState
            ) {
                // The remember keys are these three values, so the click handler is rebuilt only
                // when one of them changes.
                EmployeeSelectorOnClick(
                    onEmployeeSelected = onEmployeeSelected,
                    employee = employee,
                    viewState = viewState
                )
            },
            supportingContent = {
                EmployeeSelectorSupportingContent(
                    employee = employee,
                    isExpanded = isExpanded,
                )
            },
            leadingContent = {
                EmployeeSelectorLeadingContent(
                    employee = employee,
                )
            }
        )
    }
}
