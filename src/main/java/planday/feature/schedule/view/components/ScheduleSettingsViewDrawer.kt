/*
 * Builds the schedule settings drawer. A themed wrapper forwards the caller's two actions into a
 * column with a header row and a single switch. The switch is hard-coded as checked, so a toggle
 * reports only the intent to turn the new schedule off. The caller decides what happens next, such
 * as showing a confirmation or closing the drawer.
 */
package planday.feature.schedule.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.feature.schedule.R
import planday.ui.components.buttons.IconButton
import planday.ui.components.buttons.IconButtonStyle
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.switchListItem
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.OrbitTheme

@Composable
fun ScheduleSettingsViewDrawer(
    toggleOffNewScheduleClicked: () -> Unit,
    closeSettingsDrawerClicked: () -> Unit,
) {
    // Toggling the switch maps to toggleOffNewScheduleClicked and the close button maps to
    // closeSettingsDrawerClicked. Neither lambda does anything else.
    OrbitTheme {
        ScheduleSettingsContent(
            onPrimaryAction = {
                toggleOffNewScheduleClicked()
            },
            onDismiss = { closeSettingsDrawerClicked() },
        )
    }
}

/**
 * The schedule settings: a header with a close button and the new-schedule switch, shown on.
 * Toggling the switch reports onPrimaryAction; closing reports onDismiss.
 */
@Composable
fun ScheduleSettingsContent(
    onPrimaryAction: () -> Unit,
    onDismiss: () -> Unit,
) {
    val spacing = LocalSpacing.current
    // The background is applied before padding, so the padded margin also gets the theme
    // background colour.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalOrbitColor.current.background)
            .padding(spacing.m)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.Schedule_ScheduleSettings_Header),
                modifier = Modifier.padding(spacing.s),
                maxLines = 1,
                style = LocalTypographySpecification.current.title,
            )
            // The weighted spacer takes all leftover row width, pushing the close button to the
            // far end while the title keeps its natural width.
            Spacer(modifier = Modifier.weight(1f))
            IconButton(
                iconRes = R.drawable.close,
                onButtonClick = onDismiss,
                style = IconButtonStyle.SUBTLE,
            )
        }
        // Since checked is not tied to any state, onToggle is the switch's only effect. The top
        // padding separates it from the header, and the two strings fill the item's title and
        // description lines.
        switchListItem(
            modifier = Modifier.padding(top = spacing.l),
            checked = true,
            listItemType = ListItemType.MultipleLineListItem(
                stringResource(R.string.Schedule_ScheduleSettings_NewScheduleSwitch_Title),
                stringResource(R.string.Schedule_ScheduleSettings_NewScheduleSwitch_Description)
            ),
            onToggle = onPrimaryAction,
        )
    }
}
