/*
 * Draws an absence as a clickable rounded tile whose look follows the absence status and the tile
 * density. An approved absence gets a filled background and, when a day count is given, a
 * day-count line. Any other status gets an outlined box and a pending pill. The seven-day density
 * trims horizontal padding, shrinks the heading style, drops the secondary text and hides the note
 * icon. Both the text colour and the fill come from the palette's absence colours, and the pending
 * pill reuses that same pair.
 */
package planday.feature.schedule.v2.view.components.shifttile

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridAbsenceStatus
import planday.ui.components.R
import planday.ui.components.shifttile.PillViewState
import planday.ui.components.shifttile.ShiftTileDensity
import planday.ui.components.shifttile.pill
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun absenceRibbonTile(
    modifier: Modifier,
    primaryText: String,
    secondaryText: String,
    dayCount: Int?,
    status: ScheduleGridAbsenceStatus,
    tileTypeSc: ShiftTileDensity,
    hasNote: Boolean,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
) {
    val isSevenDayView = tileTypeSc == ShiftTileDensity.SEVEN_DAY
    // Every status other than APPROVED takes the pending branch, for both the outline and the
    // pill.
    val isApproved = status == ScheduleGridAbsenceStatus.APPROVED

    val colorPalette = LocalColorPalette.current
    val spacingSpecification = LocalSpacing.current
    val orbitTypographySpecification = LocalTypography.current
    val textColor = colorPalette.absenceContent

    val endPadding = if (isSevenDayView) spacingSpecification.extraSmall else spacingSpecification.small
    // Clipping to this shape comes before the click handling and the background, so the ripple and
    // the fill share these rounded corners.
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier
            .clip(shape)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .then(
                if (isApproved) {
                    // RectangleShape is enough here because the earlier clip already rounds the
                    // corners of the fill.
                    Modifier.background(colorPalette.absenceBackground, shape = RectangleShape)
                } else {
                    // Draws an outline in the background colour over the tile's full bounds with
                    // the default Stroke width. It is drawn before the padding is applied, so it
                    // frames the whole tile.
                    Modifier.drawBehind {
                        drawRect(color = colorPalette.absenceBackground, style = Stroke())
                    }
                },
            )
            .padding(
                horizontal = endPadding,
                vertical = spacingSpecification.extraSmall,
            )
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Reports the child's measured size unchanged and places it at the start edge.
                // placeRelative mirrors the position in right-to-left layouts.
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            },
    ) {
        // The column stacks the heading, the primary text, the optional secondary text and a
        // status row. The enclosing Box lets the note icon overlay the column's bottom end.
        Column(
            Modifier
                .fillMaxWidth()
                // Leaves room for the note icon at the end
                .padding(end = spacingSpecification.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(id = R.string.Schedule_Indicator_Absent),
                color = textColor,
                style = if (isSevenDayView) orbitTypographySpecification.caption else orbitTypographySpecification.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Text(
                primaryText,
                color = textColor,
                style = orbitTypographySpecification.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Only wider densities have room for the secondary line.
            if (!isSevenDayView) {
                Text(
                    secondaryText,
                    color = textColor,
                    style = orbitTypographySpecification.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // An approved absence with a null dayCount shows nothing in this slot, and the pending
            // pill is not shown either.
            if (isApproved && dayCount != null) {
                // For example, dayCount 1 gives "1" plus the singular term, while 0 or 3 pick the
                // plural term.
                val pluralResource = if (dayCount == 1) {
                    R.string.GenericTerm_Day_Singular
                } else {
                    R.string.GenericTerm_Day_Plural
                }
                Text(
                    "$dayCount ${stringResource(id = pluralResource)}",
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor,
                    style = orbitTypographySpecification.label,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            } else if (!isApproved) {
                // Passes the tile density through so the pill can size itself to match.
                pill(
                    PillViewState.TextOnly(
                        stringResource(R.string.CommonTerms_Pending),
                        colorPalette.absenceContent,
                        colorPalette.absenceBackground,
                    ),
                    tileTypeSc,
                )
            }
        }
        // Sits in the box's bottom-end corner, inside the end padding the column leaves free.
        if (hasNote && !isSevenDayView) {
            Icon(
                painter = painterResource(R.drawable.note_filled),
                contentDescription = stringResource(id = R.string.ScheduleTile_Signal_Note),
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.BottomEnd),
                tint = textColor,
            )
        }
    }
}
