/*
 * Renders a timesheet's summary row: a fixed-width date column, a thin vertical divider, the
 * employee name with a shift-count line, and an avatar at the end. Colours, spacing and text
 * styles are read from the theme composition locals at the top, so the block follows whatever
 * values the enclosing theme provides for them. The caller supplies the date already split into
 * month, day-of-month and weekday text.
 */
package planday.feature.timesheetapproval.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.ui.components.R
import planday.ui.components.contentstructure.Avatar
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun TimesheetInfoBlock(
    startDate: TimesheetInfoBlockDate,
    shiftCount: Int,
    employeeName: String,
    employeeInitials: String,
    imageUrl: String? = null
) {
    val spacing = LocalSpacing.current
    val colorPalette = LocalOrbitColor.current
    val typography = LocalTypographySpecification.current

    // IntrinsicSize.Min sizes the row to its tallest child, which lets the fillMaxHeight date
    // column and divider stretch to the content's height rather than to all available space.
    Row(
        modifier = Modifier
            .padding(horizontal = spacing.m, vertical = spacing.s)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 40dp width keeps every card's date column aligned. Month and weekday are cut
        // to one line with an ellipsis, but day-of-month has no line limit and can wrap.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = startDate.month,
                color = colorPalette.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.caption
            )
            Text(
                text = startDate.dayOfMonth,
                color = colorPalette.textPrimary,
                style = typography.title
            )
            Text(
                text = startDate.dayOfWeek,
                color = colorPalette.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.overline
            )
        }

        // With fillMaxHeight and a 1dp width, this draws as a vertical rule spanning the row's
        // intrinsic height.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = colorPalette.divider
        )

        // weight(1f) gives this column all the width left after the date column, divider and
        // avatar, so a long name is ellipsized after two lines instead of pushing the avatar off
        // the row. Unlike the top-aligned date column, it is centred vertically.
        Column(
            modifier = Modifier
                .padding(start = spacing.m)
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = employeeName,
                color = colorPalette.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.title
            )
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it and only the count text is read.
                Icon(
                    painter = painterResource(id = R.drawable.auxiliary_info_icon),
                    contentDescription = null,
                    tint = colorPalette.contentPrimary
                )
                // Only a count of exactly 1 picks the singular resource. 0, 2 and any negative
                // value all use the plural one. The count is passed as the format argument, e.g. 3
                // yields the plural string formatted with 3.
                Text(
                    text = if (shiftCount == 1) {
                        stringResource(
                            id = R.string.CommonTermsShiftCountSingular,
                            shiftCount
                        )
                    } else {
                        stringResource(id = R.string.CommonTermsShiftCountPlural, shiftCount)
                    },
                    modifier = Modifier.padding(start = spacing.xxs),
                    color = colorPalette.textSecondary,
                    style = typography.caption
                )
            }

        }

        // imageUrl defaults to null; initials are always passed alongside it.
        Avatar(
            modifier = Modifier.padding(4.dp),
            initials = employeeInitials,
            avatarUrl = imageUrl
        )
    }
}
