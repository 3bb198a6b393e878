/*
 * Renders one shift as a horizontal card: a narrow date column, a divider, and a weighted column
 * with the time range, employee group, department and, when given, shift type, followed by an
 * optional status badge. Before layout, the nullable inputs are turned into display strings with
 * placeholders and into separate spoken labels, so a screen reader hears a phrase about a missing
 * time instead of a question mark. Each text carries its own contentDescription, while the outer
 * row merges its descendants into one accessibility node. StatusBadge picks the badge composable
 * from the badge's subtype.
 */
package planday.ui.components.objectitems

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.Locale
import planday.ui.components.R
import planday.ui.components.contentstructure.Avatar
import planday.ui.components.contentstructure.IconStamp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.LocalSpacing

@Composable
fun DetailedShiftInfoBlock(
    startDate: ShiftInfoBlockDate,
    startTime: String?,
    endTime: String?,
    employeeGroup: String?,
    position: String? = null,
    departmentName: String,
    shiftType: ShiftInfoBlockShiftType? = null,
    badge: ShiftInfoBlockStatusBadge? = null
) {
    // A null time shows as "?", so startTime "09:00" with endTime null gives "09:00 - ?".
    val timeString = String.format(Locale.getDefault(), "%s - %s", startTime ?: "?", endTime ?: "?")

    // Spoken description of the time range, covering a missing start and/or end time
    val timeContentDescription = when {
        startTime == null && endTime == null ->
            stringResource(R.string.CommonTerms_AccessibilityLabel_MissingStartEndTime)

        // A start time with no end time gives the StartingAt label for the start time, followed by
        // the MissingEndTime label.
        startTime != null && endTime == null ->
            stringResource(R.string.CommonTerms_AccessibilityLabel_StartingAt, startTime)
                .plus(stringResource(R.string.CommonTerms_AccessibilityLabel_MissingEndTime))

        startTime == null && endTime != null ->
            stringResource(R.string.CommonTerms_AccessibilityLabel_EndingAt, endTime)
                .plus(stringResource(R.string.CommonTerms_AccessibilityLabel_MissingStartTime))

        startTime != null && endTime != null ->
            stringResource(R.string.CommonTerms_AccessibilityLabel_StartingAt, startTime)
                .plus(stringResource(R.string.CommonTerms_AccessibilityLabel_EndingAt, endTime))

        else -> ""
    }


    // The position is only appended to a group: "Kitchen" with "Chef" gives "Kitchen (Chef)",
    // while a position without a group still shows "-".
    val employeeGroupString = if (employeeGroup != null) {
        employeeGroup + (position?.let { " ($it)" } ?: "")
    } else {
        "-"
    }
    // The label starts as the unspecified text and is replaced only when a group exists, so a
    // position without a group is never spoken, matching the visible "-".
    var employeeGroupAccessibilityLabel =
        stringResource(R.string.CommonTerms_AccessibilityLabel_EmployeeGroupUnspecified)
    employeeGroup?.let {
        employeeGroupAccessibilityLabel =
            stringResource(
                R.string.CommonTerms_AccessibilityLabel_EmployeeGroup,
                it
            ).plus(
                position?.let { positionText ->
                    stringResource(
                        R.string.CommonTerms_AccessibilityLabel_Position,
                        positionText
                    )
                } ?: ""
            )
    }
    val departmentAccessibilityLabel =
        stringResource(R.string.CommonTerms_AccessibilityLabel_Department, departmentName)
    // This stays null when there is no shift type, because that row is then not drawn.
    val shiftTypeAccessibilityLabel = shiftType?.let {
        stringResource(R.string.CommonTerms_AccessibilityLabel_ShiftType, it.shiftTypeName)
    }

    // Merging descendants makes the whole row one accessibility node that combines the child
    // descriptions. IntrinsicSize.Min bounds the row height so the fillMaxHeight date column and
    // divider stretch only to the tallest child.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .padding(
                horizontal = LocalSpacing.current.m,
                vertical = LocalSpacing.current.l
            )
            .height(IntrinsicSize.Min)
    ) {
        // The column has a fixed 40dp width and takes its spoken text from
        // startDate.contentDescription rather than from the month, day and weekday texts.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(40.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = startDate.contentDescription
                }
        ) {
            Text(
                text = startDate.month,
                style = LocalTypographySpecification.current.caption,
                color = LocalOrbitColor.current.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = startDate.dayOfMonth,
                style = LocalTypographySpecification.current.title,
                color = LocalOrbitColor.current.primary
            )
            Text(
                text = startDate.dayOfWeek,
                style = LocalTypographySpecification.current.caption2,
                color = LocalOrbitColor.current.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = LocalOrbitColor.current.divider
        )

        // Weight 1f with fill takes all width left after the date column and the badge, which
        // pushes the badge to the row's end.
        Column(
            modifier = Modifier
                .padding(start = 15.dp)
                .weight(1f, true)
        ) {
            Text(
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        contentDescription = timeContentDescription
                    },
                text = timeString,
                style = LocalTypographySpecification.current.title,
                color = LocalOrbitColor.current.primary
            )
            Row(
                modifier = Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The icon is hidden from accessibility because the text beside it already carries
                // the spoken label.
                Icon(
                    painter = painterResource(id = R.drawable.briefcase_user_outline),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Top),
                    tint = LocalOrbitColor.current.contentPrimary
                )
                Text(
                    modifier = Modifier
                        .padding(start = LocalSpacing.current.xs)
                        .semantics(mergeDescendants = false) {
                            contentDescription = employeeGroupAccessibilityLabel
                        },
                    text = employeeGroupString,
                    style = LocalTypographySpecification.current.caption,
                    color = LocalOrbitColor.current.textSecondary
                )
            }
            Row(
                modifier = Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.office),
                    contentDescription = null,
                    tint = LocalOrbitColor.current.contentPrimary
                )
                Text(
                    modifier = Modifier
                        .padding(start = LocalSpacing.current.xs)
                        .semantics(mergeDescendants = false) {
                            contentDescription = departmentAccessibilityLabel
                        },
                    text = departmentName,
                    style = LocalTypographySpecification.current.caption,
                    color = LocalOrbitColor.current.textSecondary
                )
            }
            // The null check smart-casts shiftType, so its colour and name can be read directly
            // inside this row.
            if (shiftType != null) {
                Row(
                    modifier = Modifier.padding(top = 2.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Padding is applied inside the 18dp size and before the clip, so the colour
                    // fills a 12dp circle, that is 18 minus 3 on each side. Tint Unspecified keeps
                    // the icon tint from replacing the shift colour.
                    Icon(
                        painter = ColorPainter(color = shiftType.shiftTypeColor),
                        contentDescription = null,
                        modifier = Modifier
                            .size(18.dp)
                            .padding(3.dp)
                            .clip(shape = LocalShapes.current.cornerRadiusCircle),
                        tint = Color.Unspecified
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = LocalSpacing.current.xs)
                            .semantics(mergeDescendants = false) {
                                // The label is non-null whenever shiftType is set, so the fallback
                                // only satisfies the type.
                                contentDescription = shiftTypeAccessibilityLabel ?: ""
                            },
                        text = shiftType.shiftTypeName,
                        style = LocalTypographySpecification.current.caption,
                        color = LocalOrbitColor.current.textSecondary,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
        // The badge is added last, so it sits after the weighted column at the end of the row.
        badge?.let {
            StatusBadge(it)
        }
    }
}

/**
 * Chooses the badge composable by checking the badge's subtype in a when expression.
 */
@Composable
fun StatusBadge(shiftInfoBlockStatusBadge: ShiftInfoBlockStatusBadge) {
    when (shiftInfoBlockStatusBadge) {
        is ShiftInfoBlockStatusBadge.Avatar -> Avatar(
            initials = "CS"
        )

        is ShiftInfoBlockStatusBadge.Icon -> with(shiftInfoBlockStatusBadge) {
            // Inside the with block, badge resolves on the Icon subtype and supplies the drawable,
            // the description resource and the style.
            IconStamp(
                iconId = badge.iconDrawableId,
                contentDescriptionStringId = badge.contentDescriptionId,
                style = badge.style
            )
        }
    }
}
