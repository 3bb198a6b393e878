/*
 * Builds the schedule screen's top bar, a shadowed surface holding the current department name and
 * a settings button. ScheduleViewAppBar only supplies surface colours and elevation and forwards
 * every argument unchanged to ScheduleViewAppBarContent, which lays out the row and routes taps to
 * the two callbacks.
 */
package planday.feature.schedule.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import planday.feature.schedule.R
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import planday.ui.components.theming.LocalOrbitColor

@Composable
fun ScheduleViewAppBar(
    isEnabled: Boolean,
    currentDepartmentName: String?,
    currentDepartmentSiteId: Long?,
    onSelectDepartmentClicked: (Long?) -> Unit,
    onSettingsClicked: () -> Unit,
) {
    val customODS = LocalOrbitColor.current
    // Icons and any text without its own colour take textPrimary as content colour.
    Surface(
        shape = RectangleShape,
        color = customODS.surface,
        contentColor = customODS.textPrimary,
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

/**
 * The department name, which opens the department picker when there is more than one department,
 * and the button that opens the schedule settings.
 */
@Composable
fun ScheduleViewAppBarContent(
    modifier: Modifier,
    isEnabled: Boolean,
    currentDepartmentName: String?,
    currentDepartmentSiteId: Long?,
    onSelectDepartmentClicked: (Long?) -> Unit,
    onSettingsClicked: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = LocalSpacing.current.m),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name area all the width left after the settings button, so long
        // names are ellipsized instead of pushing the button away. The tap passes
        // currentDepartmentSiteId as it is, including null.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable(enabled = isEnabled) { onSelectDepartmentClicked(currentDepartmentSiteId) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null department name shows as empty text.
            Text(
                text = currentDepartmentName.orEmpty(),
                style = LocalTypographySpecification.current.title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // isEnabled both gates the click above and shows the drop-down arrow, so the arrow
            // appears only when the name can be tapped.
            if (isEnabled) {
                Icon(painter = painterResource(R.drawable.ic_arrow_down), contentDescription = null)
            }
        }
        // Padding on a Spacer with no size makes it xs on every side, giving a horizontal gap of
        // twice xs.
        Spacer(modifier = Modifier.padding(LocalSpacing.current.xs))
        // Unlike the department name, the settings button ignores isEnabled and always reacts to
        // taps.
        IconButton(onClick = onSettingsClicked) {
            // Only this icon has a content description, taken from the settings header string.
            Icon(
                painter = painterResource(R.drawable.abc_ic_menu_overflow_material),
                contentDescription = stringResource(R.string.Schedule_ScheduleSettings_Header),
            )
        }
    }
}
