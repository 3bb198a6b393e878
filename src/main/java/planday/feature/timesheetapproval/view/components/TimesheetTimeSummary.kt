/*
 * Shows a three-row hours summary: total, unpaid and paid, each with a localized label on the left
 * and its value on the right. The paid row is styled stronger than the other two.
 */
package planday.feature.timesheetapproval.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.features.timesheetapproval.R
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography

/**
 * The three values are displayed exactly as given, and nothing here checks that they agree with
 * each other.
 */
@Composable
fun TimesheetTimeSummary(
    totalHours: String,
    totalUnpaidHours: String,
    totalPaidHours: String
) {
    // Spacing, type styles and colors come from composition locals, so they follow whichever theme
    // provider encloses this call.
    val spacing = LocalSpacing.current
    val typography = LocalTypography.current
    val palette = LocalColorPalette.current

    // The column has no bottom padding because the last row's bottom padding closes the block.
    Column(
        modifier = Modifier.padding(
            start = spacing.m,
            top = spacing.m,
            end = spacing.m,
        )
    ) {
        Row(
            modifier = Modifier.padding(bottom = spacing.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the label all the width left over, which pushes the value to the
            // right edge.
            Text(
                text = stringResource(R.string.Timesheets_TimesheetList_TotalHours),
                modifier = Modifier.weight(1f),
                style = typography.label,
            )
            Text(
                text = totalHours,
                style = typography.value,
                color = palette.textSecondary
            )
        }
        // Vertical padding combines with the neighbouring rows' xs padding, so the gap between
        // rows is xs plus xs.
        Row(
            modifier = Modifier.padding(vertical = spacing.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.Timesheets_TimesheetList_UnpaidHours),
                modifier = Modifier.weight(1f),
                style = typography.label
            )
            Text(
                text = totalUnpaidHours,
                style = typography.value,
                color = palette.textSecondary
            )
        }
        Row(
            modifier = Modifier.padding(
                top = spacing.xs,
                bottom = spacing.s,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.Timesheets_TimesheetList_PaidHours),
                style = typography.labelStrong,
                modifier = Modifier.weight(1f),
            )
            // With no color set, the paid value keeps the valueStrong style's color instead of
            // textSecondary.
            Text(
                text = totalPaidHours,
                style = typography.valueStrong
            )
        }
    }
}
