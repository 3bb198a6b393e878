/*
 * Renders one shift as a compact, tappable row made of a date column, a rounded time card and an
 * optional trailing radio button or checkbox. CompactShiftInfoBlock first turns its nullable
 * inputs into display strings and matching accessibility descriptions. It then takes every color
 * from stage, so stage must not be null. ShiftStatusIcon and TrailingSelectionControl are composed
 * inside that row, and a tap on the row or on the trailing control passes the same shiftId to the
 * caller's callback. No selection state is kept here.
 */
package planday.ui.components.objectitems

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import java.util.Locale

import planday.ui.components.R
import planday.ui.components.contentstructure.IconStamp
import planday.ui.components.contentstructure.IconStampSize
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.util.extensions.extensions.withFloatLayout

/**
 * Builds every label before layout so each visible Text can carry its own contentDescription. The
 * date and the times default to null, but employeeGroup, stage, shiftType and iconStatus have no
 * defaults and must always be passed, even as null.
 */
@Composable
fun CompactShiftInfoBlock(
    shiftId: Long,
    date: CompactShiftInfoBlockDate? = null,
    startTime: String? = null,
    endTime: String? = null,
    employeeGroup: String?,
    position: String? = null,
    departmentName: String,
    hasComment: Boolean = false,
    stage: CompactShiftInfoBlockStage?,
    shiftType: ShiftInfoBlockShiftType?,
    iconStatus: ShiftInfoBlockIconStatus?,
    shiftInfoBlockTrailingElement: CompactShiftInfoBlockTrailingElement,
    onSelectShift: (shiftId: Long) -> Unit,
) {
    val spacing = LocalSpacing.current
    val typographySpecification = LocalTypographySpecification.current
    val shapes = LocalShapes.current
    // With no trailing control, the end padding mirrors the spacing.m start padding. Otherwise it
    // shrinks to spacing.xxs, leaving the radio button or checkbox to sit near the edge.
    val paddingEnd = when (shiftInfoBlockTrailingElement) {
        is CompactShiftInfoBlockTrailingElement.Unspecified -> spacing.m
        else -> spacing.xxs
    }
    // Stays empty when shiftType is null, because it is read only by the corner marker Canvas,
    // which is drawn only for a non-null shiftType.
    val shiftTypeDescription =
        if (shiftType == null) "" else stringResource(
            R.string.CommonTerms_AccessibilityLabel_ShiftType,
            shiftType.shiftTypeName
        )

    // Joins two resource strings, one for each end of the interval. For example, startTime "09:00"
    // with a null endTime gives the StartingAt text for 09:00 followed by the MissingEndTime text.
    val timeIntervalDescription = when {
        startTime == null && endTime == null -> stringResource(R.string.CommonTerms_AccessibilityLabel_MissingStartEndTime)
        startTime != null && endTime == null -> stringResource(R.string.CommonTerms_AccessibilityLabel_StartingAt, startTime) +
                stringResource(R.string.CommonTerms_AccessibilityLabel_MissingEndTime)
        startTime == null && endTime != null -> stringResource(R.string.CommonTerms_AccessibilityLabel_EndingAt, endTime) +
                stringResource(R.string.CommonTerms_AccessibilityLabel_MissingStartTime)
        startTime != null && endTime != null -> stringResource(R.string.CommonTerms_AccessibilityLabel_StartingAt, startTime) +
                stringResource(R.string.CommonTerms_AccessibilityLabel_EndingAt, endTime)
        else -> ""
    }

    // A missing bound shows as "?". So "09:00" and null become "09:00 - ?", and two nulls become
    // "? - ?".
    val timeInterval = String.format(
        Locale.getDefault(),
        "%s - %s",
        startTime ?: "?",
        endTime ?: "?"
    )

    // Position wins over employeeGroup, but only when employeeGroup is non-null. When
    // employeeGroup is null, the row shows "-" with the unspecified description, and any position
    // passed in is not shown.
    val positionOrEmployeeGroupDescription: String
    val positionOrEmployeeGroup: String
    var employeeGroupDescription = stringResource(R.string.CommonTerms_AccessibilityLabel_EmployeeGroupUnspecified)
    if (employeeGroup != null) {
        positionOrEmployeeGroup = position ?: employeeGroup

        if (position != null) {
            employeeGroupDescription = stringResource(R.string.CommonTerms_AccessibilityLabel_Position, position)
        } else {
            employeeGroupDescription = stringResource(R.string.CommonTerms_AccessibilityLabel_EmployeeGroup, employeeGroup)
        }

        positionOrEmployeeGroupDescription = employeeGroupDescription
    } else {
        positionOrEmployeeGroup = "-"
        positionOrEmployeeGroupDescription = employeeGroupDescription
    }

    val departmentDescription = stringResource(R.string.CommonTerms_AccessibilityLabel_Department, departmentName)

    // The !! throws if stage is null, so this is the precondition for the whole row. After it, the
    // later stage.* reads compile through the smart cast. A null outlineColor gives a transparent
    // border, so no outline is visible.
    val timeAreaBorderColor =
        if (stage!!.outlineColor != null) colorResource(stage.outlineColor) else Color.Transparent

    Row(
        modifier = Modifier
            .clickable(onClick = { onSelectShift(shiftId) })
            .padding(start = spacing.m, top = spacing.xs, end = paddingEnd, bottom = spacing.xs)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 40dp minimum keeps the time cards of stacked rows lined up even when date is null
        // and this column stays empty.
        Column(
            modifier = Modifier.defaultMinSize(minWidth = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (date != null) {
                // The month line is optional. Day of month and weekday are always shown whenever a
                // date is given.
                date.month?.let { month ->
                    Text(
                        text = month,
                        color = colorResource(stage.dateColor),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typographySpecification.caption
                    )
                }
                Text(
                    text = date.dayOfMonth,
                    color = colorResource(stage.dateColor),
                    style = typographySpecification.title
                )
                Text(
                    text = date.dayOfWeek.uppercase(),
                    color = colorResource(stage.weekDayColor),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typographySpecification.overline
                )
            }
        }

        // Takes all width left between the date column and the trailing control. The rounded clip
        // shapes the square background below and also cuts the corner marker drawn past its edge.
        Box(modifier = Modifier
            .weight(1f)
            .clip(shapes.cornerRadiusM)
        ) {
            // The order matters: background, then border, then padding, so the border lies on the
            // card's edge and the text is inset inside it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        shape = RectangleShape,
                        color = colorResource(stage.backgroundColor)
                    )
                    .border(
                        width = 1.dp,
                        color = timeAreaBorderColor,
                        shape = shapes.cornerRadiusM
                    )
                    .padding(horizontal = spacing.m, vertical = spacing.xs),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Sighted users see the short "start - end" text, while screen readers get
                        // the fuller timeIntervalDescription instead.
                        Text(
                            text = timeInterval,
                            modifier = Modifier
                                .semantics(properties = {
                                    contentDescription = timeIntervalDescription
                                }),
                            color = colorResource(stage.intervalColor),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typographySpecification.subtitleStrong
                        )
                        // Tinted by stage, the note icon only signals that a comment exists. The
                        // comment text is not shown in this row.
                        if (hasComment) {
                            Icon(
                                modifier = Modifier
                                    .padding(start = spacing.xs)
                                    .size(18.dp),
                                painter = painterResource(R.drawable.note_outline),
                                contentDescription = stringResource( R.string.Note),
                                tint = colorResource(stage.commentColorRes),
                            )
                        }
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Shows the position or group, and the department follows on the same
                        // line.
                        Text(
                            text = positionOrEmployeeGroup,
                            modifier = Modifier
                                .withFloatLayout(0.5f)
                                .semantics(properties = {
                                    contentDescription = positionOrEmployeeGroupDescription
                                }),
                            color = colorResource(stage.subTextColor),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typographySpecification.caption
                        )
                        // weight(1f, false) lets the department take at most the remaining width
                        // without filling it. Long names then end in an ellipsis instead of
                        // pushing the row wider.
                        Text(
                            text = ", $departmentName",
                            modifier = Modifier
                                .weight(1f, false)
                                .semantics(properties = {
                                    contentDescription = departmentDescription
                                }),
                            color = colorResource(stage.subTextColor),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = typographySpecification.caption
                        )
                    }
                }
                // The status stamp sits at the card's end, after the weighted text column, so it
                // is never squeezed out by long text.
                if (iconStatus != null) {
                    ShiftStatusIcon(iconStatus = iconStatus)
                }
            }
            // Past shifts draw the marker at 0.6 alpha so it fades along with the rest of the
            // past-stage styling.
            if (shiftType != null) {
                Canvas(
                    modifier = Modifier
                        .size(18.dp)
                        .align(Alignment.TopEnd)
                        .alpha(if (stage == CompactShiftInfoBlockStage.PAST_SHIFT) 0.6F else 1F)
                        .semantics(properties = {
                            contentDescription = shiftTypeDescription
                        }),
                    onDraw = {
                        rotate(degrees = 45f) {
                            // The square is rotated 45° about the 18dp canvas centre, so its tips
                            // reach about 3.7dp past the canvas (18 × (√2 − 1) / 2). The Box clip
                            // cuts the top and right tips at the card's corner.
                            val dstRect =
                                Rect(Offset(x = 0f, y = 0f), Size(width = 18.dp.toPx(), height = 18.dp.toPx()))
                            drawRect(color = shiftType.shiftTypeColor, dstRect.topLeft, dstRect.size)
                        }
                    }
                )
            }
        }
        // Receives the same callback as the row, so the control and the row report the same
        // shiftId.
        TrailingSelectionControl(
            detailedShiftInfoBlockTrailingElement = shiftInfoBlockTrailingElement,
            shiftId = shiftId,
            onSelected = onSelectShift
        )
    }
}

/**
 * Maps the status's icon, description and style onto a small IconStamp. It holds no logic of its
 * own.
 */
@Composable
fun ShiftStatusIcon(
    modifier: Modifier = Modifier,
    iconStatus: ShiftInfoBlockIconStatus,
) {
    IconStamp(
        modifier = modifier,
        iconId = iconStatus.iconDrawableId,
        contentDescriptionStringId = iconStatus.contentDescriptionId,
        style = iconStatus.style,
        iconSize = IconStampSize.Small
    )
}

@Composable
fun TrailingSelectionControl(
    detailedShiftInfoBlockTrailingElement: CompactShiftInfoBlockTrailingElement,
    shiftId: Long,
    onSelected: (shiftId: Long) -> Unit
) {
    // Unspecified, and any other element type, falls into the else branch and draws nothing.
    when (detailedShiftInfoBlockTrailingElement) {
        is CompactShiftInfoBlockTrailingElement.ShiftInfoBlockRadioButton -> {
            // Both controls are always drawn unselected. A tap only forwards shiftId, and any
            // checked look must come from recomposition driven by the caller.
            RadioButton(
                selected = false,
                onClick = { onSelected(shiftId) })
        }
        is CompactShiftInfoBlockTrailingElement.ShiftInfoBlockCheckBox -> {
            Checkbox(
                checked = false,
                onCheckedChange = { onSelected(shiftId) },
            )
        }
        else -> { }
    }
}
