/*
 * Draws the 16dp icon in an employee pill from the employee's pillIconRes, or from triangle_alert
 * when it is null. Color.Unspecified keeps the drawable's own colours.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import planday.feature.schedule.quickcreate.state.Employee
import planday.ui.components.R

@Composable
private fun EmployeePillIcon(employee: Employee) {
    // contentDescription is null, so accessibility services treat the icon as decoration.
    Icon(
        painter =
            painterResource(
                id = employee.pillIconRes ?: R.drawable.triangle_alert,
            ),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = Color.Unspecified,
    )
}
