/*
 * Click action for an employee row. Each invoke sends an EmployeeItemSelected event to onSelected
 * with the employee's id, name, initials and url. The selectedFilter is read from the viewState
 * given at construction when the click happens, not when the action is built.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import planday.feature.schedule.quickcreate.state.Employee
import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected

private class EmployeeSelectedAction(
    private val onSelected: (PickerItemSelected) -> Unit,
    private val employee: Employee,
    private val viewState: EmployeeSelectorViewState,
) : () -> Unit {
    override fun invoke() {
        onSelected(
            PickerItemSelected.EmployeeItemSelected(
                id = employee.id,
                name = employee.name,
                initials = employee.initials,
                url = employee.url,
                employeeFilter = viewState.selectedFilter,
            ),
        )
    }
}
