/*
 * Shows an employee pill's label from pillTextRes and capitalizes it. When pillTextRes is null,
 * the Text shows an empty string.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import planday.feature.schedule.quickcreate.state.Employee
import planday.ui.components.theming.LocalOrbitTypography
import planday.util.extensions.extensions.capitalize

@Composable
private fun EmployeePillText(employee: Employee) {
    Text(
        text =
            when (employee.pillTextRes) {
                null -> null
                else ->
                    when {
                        // When showNumberOfIssues is true, numberOfIssues fills the resource's
                        // format argument; otherwise the plain string is read.
                        employee.showNumberOfIssues -> stringResource(employee.pillTextRes, employee.numberOfIssues)
                        else -> stringResource(employee.pillTextRes)
                    }
            }?.capitalize() ?: "",
        style = LocalOrbitTypography.current.bodyM,
    )
}
