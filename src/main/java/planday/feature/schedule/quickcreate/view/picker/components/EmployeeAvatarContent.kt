/*
 * Shows an employee's avatar by passing the employee's url and initials to the shared Avatar
 * component.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.runtime.Composable

import planday.feature.schedule.quickcreate.state.Employee
import planday.ui.components.contentstructure.Avatar

@Composable
internal fun EmployeeAvatarContent(employee: Employee) {
    Avatar(
        avatarUrl = employee.url,
        initials = employee.initials,
    )
}
