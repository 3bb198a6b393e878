/*
 * Builds a fixed-height tile for shifts worked elsewhere, showing a title line and a time line
 * derived from the shift list. More than one shift collapses to a generic multiple-shifts label, a
 * single shift becomes a start–end range, and an empty list shows a lone dash. Tile height, time
 * formatting and line breaking all depend on the density and on the 24-hour clock setting read
 * from a composition local.
 */
package planday.feature.schedule.v2.view.components.shifttile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import planday.feature.schedule.R
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridWorkingElsewhereShiftViewState
import planday.ui.components.shifttile.ShiftTileDensity
import planday.ui.components.shifttile.tileHeight
import planday.ui.components.shifttile.LocalUse24HourClock
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.util.extensions.extensions.formatTimeWithOptions

@Composable
fun workingElsewhereTile(
    modifier: Modifier,
    title: String?,
    shifts: List<ScheduleGridWorkingElsewhereShiftViewState>,
    tileTypeSc: ShiftTileDensity,
) {
    val isSevenDayView = tileTypeSc == ShiftTileDensity.SEVEN_DAY
    val isUse24HourClock = LocalUse24HourClock.current
    // Takes the number from the shared tileHeight helper, fed the density and clock setting, and
    // converts it to dp.
    val tileHeight = tileHeight(tileTypeSc, isUse24HourClock).dp
    // An empty list makes firstOrNull return null, so the fallback dash is shown instead of a time
    // range.
    val text = when {
        shifts.size > 1 -> stringResource(R.string.ScheduleGrid_MultipleShifts)
        else -> shifts.firstOrNull()?.let {
            val startTime = it.timeStart
            val endTime = it.timeEnd
            // A missing time prints "?" so the range keeps its dash. The last argument is true
            // outside the seven-day view.
            val startTimeText = startTime?.formatTimeWithOptions(isUse24HourClock, !isSevenDayView) ?: "?"
            val endTimeText = endTime?.formatTimeWithOptions(isUse24HourClock, !isSevenDayView)
                ?: "?"
            // Puts the end time on its own line after the dash
            val shouldAddLineBreak = (isSevenDayView && (startTime != null || endTime != null)) ||
                (!isSevenDayView && startTime != null && endTime != null && !isUse24HourClock)
            // For example, in the seven-day view a start time with a null end gives the start
            // text, a dash, a line break and "?". A wider view on a 24-hour clock never breaks the
            // line.
            val divider = if (shouldAddLineBreak) "–\n" else "–"
            startTimeText + divider + endTimeText
        } ?: "–"
    }

    val t = LocalOrbitTypography.current
    // The seven-day view uses the next smaller style for both lines.
    val titleStyle = if (!isSevenDayView) t.bodyS else t.bodyXS
    val textStyle = if (!isSevenDayView) t.bodyM else t.bodyS
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(tileHeight),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title falls back to the generic working-elsewhere string. Both texts allow two
        // lines so a wrapped title or the broken time range still fits.
        Text(
            title ?: stringResource(R.string.ScheduleGrid_WorkingElsewhere),
            color = LocalOrbitColor.current.textSecondary,
            style = titleStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Text(
            text,
            color = LocalOrbitColor.current.textSecondary,
            style = textStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
