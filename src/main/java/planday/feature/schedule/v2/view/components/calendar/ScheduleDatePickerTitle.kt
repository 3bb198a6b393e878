/*
 * Lays out the date picker header as a centered column: a row holding the month name in title
 * style, with a loading spinner added after it only while loading, and the year as
 * secondary-colored caption text below. Spacing, typography and colors come from composition
 * locals, so the look follows whichever theme provider wraps the call.
 */
package planday.feature.schedule.v2.view.components.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import planday.feature.schedule.v2.view.components.grid.ScheduleLoadingSpinner
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * Title of the v2 schedule date picker: the month name with a small spinner
 * beside it while [isLoading] is set, and the year centered below.
 */
@Composable
fun ScheduleDatePickerTitle(
    monthName: String,
    year: Int,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val colors = LocalOrbitColor.current

    // The caller's modifier comes first, then full width and horizontal padding are chained on, so
    // the title stretches across whatever width the caller's modifier leaves.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = monthName,
                style = typography.title,
                color = colors.textPrimary,
            )
            // The spinner sits in the same centered row as the month name, so turning loading on
            // widens the row and shifts the month text sideways while the year stays put.
            if (isLoading) {
                ScheduleLoadingSpinner(
                    modifier = Modifier
                        .padding(start = spacing.small)
                        .size(spacing.extraLarge),
                    color = colors.textSecondary,
                )
            }
        }
        // The year is printed with toString, so it shows as plain digits with no locale grouping
        // separators.
        Text(
            text = year.toString(),
            style = typography.caption,
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}
