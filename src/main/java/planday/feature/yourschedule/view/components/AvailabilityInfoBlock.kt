/*
 * Draws one list row for an availability: a date column on the left and the preference icon and
 * label filling the rest of the width. Colours and resources come from AvailabilityInfoBlockType,
 * and the date text comes from AvailabilityInfoBlockDate. isCommentIconShowing controls two
 * things: it shows the trailing comment icon and it enables the row's click. As a result, onClick
 * fires only for rows that show the comment icon.
 */
package planday.feature.yourschedule.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.feature.yourschedule.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun AvailabilityInfoBlock(type: AvailabilityInfoBlockType, date: AvailabilityInfoBlockDate, isCommentIconShowing: Boolean, onClick: () -> Unit = {}) {

    // clickable comes before padding, so the padded area is part of the touch target. With enabled
    // tied to isCommentIconShowing, taps do nothing when there is no comment icon.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick, enabled = isCommentIconShowing)
            .padding(vertical = LocalSpacing.current.xs, horizontal = LocalSpacing.current.m)
            .fillMaxWidth(fraction = 1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        Column(
            modifier = Modifier.defaultMinSize(minWidth = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = date.dayOfMonth,
                color = colorResource(type.dayOfMonthColorRes),
                style = LocalTypographySpecification.current.title,
            )

            Text(
                text = date.dayOfWeek.uppercase(),
                color = LocalOrbitColor.current.textSecondary,
                style = LocalTypographySpecification.current.overline,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }

        Row(
            modifier = Modifier
                .weight(weight = 1f)
                .align(alignment = Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = type.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = LocalSpacing.current.m, end = LocalSpacing.current.xs)
                    .size(18.dp),
                tint = colorResource(id = type.colorRes)
            )
            Text(
                text = "${stringResource(R.string.PreferenceWithColon)} ${stringResource(type.titleStringAvailabilityRes)}",
                color = colorResource(id = type.colorRes),
                style = LocalTypographySpecification.current.bodyStrong,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            // The comment icon is tinted with commentColorRes rather than the preference's
            // colorRes.
            if (isCommentIconShowing) {
                Icon(
                    modifier = Modifier
                        .padding(start = LocalSpacing.current.xs)
                        .size(18.dp),
                    painter = painterResource(id = R.drawable.comment_text),
                    contentDescription = null,
                    tint = colorResource(id = type.commentColorRes),
                )
            }
        }
    }

}
