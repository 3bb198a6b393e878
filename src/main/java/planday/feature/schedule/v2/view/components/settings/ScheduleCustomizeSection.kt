/*
 * Builds the customize block of the schedule settings from plain Boolean inputs and forwards
 * switch changes through the given lambdas, holding no state of its own. Two flags shape the
 * layout: showPayrollSection decides whether the payroll switch exists at all, and expanded
 * controls the animated absence switch and the divider between the two. Both switches go through
 * SwitchRow, which places a title above a description-and-switch row. It also gives each switch a
 * test tag and uses the description as its accessibility label.
 */
package planday.feature.schedule.v2.view.components.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import planday.ui.components.R
import planday.ui.components.theming.OrbitTheme
import planday.util.extensions.extensions.withTestTag

/**
 * Customize section of the schedule settings: the payroll toggle plus an
 * animated body that is shown while the section is expanded.
 */
@Composable
internal fun CustomizeSection(
    showPayrollSection: Boolean,
    expanded: Boolean,
    showPayroll: Boolean,
    showAbsence: Boolean,
    onShowPayrollChanged: (Boolean) -> Unit,
    onShowAbsenceChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(OrbitTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // With showPayrollSection false the payroll switch is not composed, so showPayroll and
        // onShowPayrollChanged have no effect.
        if (showPayrollSection) {
            SwitchRow(
                title = stringResource(R.string.ScheduleSettings_StaffPayroll),
                description = stringResource(R.string.ScheduleSettings_PayrollHoursCosts),
                checked = showPayroll,
                testTag = "schedule-settings-payroll",
                onCheckedChange = onShowPayrollChanged
            )
        }

        // The divider needs both flags because it only separates the payroll row from the absence
        // row. For example, true/false gives the payroll row alone, and false/true gives the
        // absence row with no divider above it. The divider appears and disappears at once while
        // the body animates.
        if (showPayrollSection && expanded) {
            HorizontalDivider(color = OrbitTheme.colors.divider)
        }

        // Animated body — only reachable when the parent section is expanded.
        AnimatedVisibility(visible = expanded) {
            // The absence switch is composed only while expanded is true or its exit animation is
            // still running. This inner column centers its child, unlike the outer column's Start
            // alignment.
            Column(
                verticalArrangement = Arrangement.spacedBy(OrbitTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SwitchRow(
                    title = stringResource(R.string.WebScheduleSettings_Toggle_Absence_Title),
                    description = stringResource(R.string.WebScheduleSettings_Toggle_Absence),
                    checked = showAbsence,
                    testTag = "schedule-settings-absence",
                    onCheckedChange = onShowAbsenceChanged
                )
            }
        }
    }
}

/**
 * The checked state comes entirely from the caller: the switch reports the new value through
 * onCheckedChange and only shows it once the caller passes back an updated checked.
 */
@Composable
internal fun SwitchRow(
    title: String,
    description: String,
    checked: Boolean,
    testTag: String,
    onCheckedChange: (Boolean) -> Unit
) {
    // Large spacing separates the title from the description-and-switch row below it.
    Column(verticalArrangement = Arrangement.spacedBy(OrbitTheme.spacing.large)) {
        Text(
            text = title,
            color = OrbitTheme.colors.textPrimary,
            style = OrbitTheme.typography.titleM
        )
        // Description on the left, switch pushed to the right edge of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = description,
                color = OrbitTheme.colors.textSecondary,
                style = OrbitTheme.typography.bodyM
            )
            // The start padding keeps a gap between a long description and the switch, since
            // SpaceBetween adds none once the text fills the row. The description doubles as the
            // contentDescription, so screen readers announce what the switch controls. Only the
            // unchecked colors are overridden; the checked colors keep the Material defaults.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier
                    .padding(start = OrbitTheme.spacing.small)
                    .withTestTag(testTag)
                    .semantics { contentDescription = description },
                colors = SwitchDefaults.colors(
                    uncheckedThumbColor = OrbitTheme.colors.textPrimary,
                    uncheckedTrackColor = OrbitTheme.colors.subtle,
                    uncheckedBorderColor = OrbitTheme.colors.border
                )
            )
        }
    }
}
