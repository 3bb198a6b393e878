package planday.feature.schedule.view.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import planday.ui.components.theming.LocalOrbitColor

/**
 * Wraps the app bar content in a flat surface with a 4dp shadow. The nullable department name, the
 * site id and both callbacks are passed on unchanged.
 */
@Composable
fun ScheduleViewAppBar(
    isEnabled: Boolean,
    currentDepartmentName: String?,
    currentDepartmentSiteId: Long?,
    onSelectDepartmentClicked: (Long?) -> Unit,
    onSettingsClicked: () -> Unit,
) {
    val customODS = LocalOrbitColor.current
    Surface(
        shape = RectangleShape,
        color = customODS.surface,
        contentColor = customODS.onSurface,
        shadowElevation = 4.dp,
    ) {
        ScheduleViewAppBarContent(
            modifier = Modifier,
            isEnabled = isEnabled,
            currentDepartmentName = currentDepartmentName,
            currentDepartmentSiteId = currentDepartmentSiteId,
            onSelectDepartmentClicked = onSelectDepartmentClicked,
            onSettingsClicked = onSettingsClicked,
        )
    }
}
