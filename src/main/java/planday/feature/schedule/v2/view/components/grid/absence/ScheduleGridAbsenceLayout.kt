/*
 * Lays absence ribbons over the schedule timeline in stacked rows. layoutAbsences sorts the
 * absences and packs them greedily into lanes, so that no two overlapping absences share a row. It
 * then turns each absence into a ScheduleGridAbsenceTileLayout, using indexOfDate to map its dates
 * to column indices. The Column draws each lane as a Row and fills gaps with Spacers. Each
 * AbsenceRibbonTile gets lambdas that read scrollOffsetPx when called, so content offset and
 * visible width follow scrolling without redoing the lane layout.
 */
package planday.feature.schedule.v2.view.components.grid.absence

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import kotlin.comparisons.compareBy
import planday.feature.schedule.v2.view.components.grid.ScheduleAbsences
import planday.feature.schedule.v2.view.components.grid.ScheduleTimelineDates
import planday.feature.schedule.v2.view.components.shifttile.AbsenceRibbonTile
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridAbsenceViewState
import planday.ui.components.shifttile.LocalUse24HourClock
import planday.ui.components.shifttile.ShiftTileDensity
import planday.ui.components.shifttile.tileHeight
import planday.ui.components.theming.LocalSpacing
import planday.util.extensions.extensions.formatDateRange

/**
 * Emits nothing when either input is empty. Otherwise it draws one Row per lane, with every tile
 * sized in whole day columns of dayWidth.
 */
@Composable
fun layoutAbsences(
    modifier: Modifier,
    absences: ScheduleAbsences,
    dates: ScheduleTimelineDates,
    dayWidth: Dp,
    columnCount: Int,
    density: ShiftTileDensity,
    scrollOffsetPx: () -> Float,
) {
    // Returning here means no empty Column with spacing is emitted.
    if (absences.items.isEmpty() || dates.items.isEmpty()) return
    val tileHeight = tileHeight(density, LocalUse24HourClock.current)
    val dayWidthPx = with(LocalDensity.current) { dayWidth.toPx() }
    // Used below as the width of the span that starts at the scroll offset, that is the right edge
    // scroll plus totalWidthPx.
    val totalWidthPx = columnCount.toFloat() * dayWidthPx
    // Scroll position is not a key, so the lane layout is rebuilt only when the absences, the
    // dates or the day width change.
    val rows = remember(absences, dates, dayWidthPx) {
        // Each absence goes into the first row whose last absence ends before it starts.
        val sorted = absences.items.sortedWith(compareBy({ it.startDate }, { it.endDate }))
        val laneRows = mutableListOf<MutableList<ScheduleGridAbsenceViewState>>()
        val laneEndDates = mutableListOf<LocalDate>()
        for (absence in sorted) {
            // A strict isAfter means an absence starting on the same day another ends opens a new
            // lane. For example, with lanes ending Jan 3 and Jan 5, a Jan 4 start joins lane 0 but
            // a Jan 3 start needs a new lane.
            val laneIndex = laneEndDates.indexOfFirst { absence.startDate.isAfter(it) }
            if (laneIndex >= 0) {
                laneRows[laneIndex].add(absence)
                laneEndDates[laneIndex] = absence.endDate
            } else {
                laneRows.add(mutableListOf(absence))
                laneEndDates.add(absence.endDate)
            }
        }
        laneRows.map { laneAbsences ->
            val tiles = mutableListOf<ScheduleGridAbsenceTileLayout>()
            // This is the column just past the previous tile in this lane, so the difference from
            // the next start is the gap. For example, a tile ending at column 2 followed by one
            // starting at 5 gives leadingColumns 5 - 3 = 2.
            var nextColumnIndex = 0
            for (absence in laneAbsences) {
                val start = indexOfDate(absence.startDate, dates.items)
                val end = indexOfDate(absence.endDate, dates.items)
                // An absence whose start or end date falls outside the dates produces no tile.
                if (start < 0 || end < 0) continue

                // For start 2, end 4 and 100 px days, the tile spans 200 to 500 px, because the
                // end column is inclusive.
                val startPx = start.toFloat() * dayWidthPx
                val endPx = (end.toFloat() + 1f) * dayWidthPx
                tiles.add(
                    ScheduleGridAbsenceTileLayout(
                        absence = absence,
                        leadingColumns = (start - nextColumnIndex).coerceAtLeast(0),
                        spanColumns = end - start + 1,
                        startPx = startPx,
                        endPx = endPx,
                        maxContentInsetPx = (endPx - startPx - dayWidthPx).coerceAtLeast(0f),
                    ),
                )
                nextColumnIndex = end + 1
            }
            tiles
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (row in rows) {
            Row(Modifier.fillMaxWidth()) {
                for (layout in row) {
                    // A Spacer covers the empty day columns before this tile, so the tiles in a
                    // Row line up with their dates.
                    if (layout.leadingColumns > 0) {
                        Spacer(Modifier.width(dayWidth * layout.leadingColumns))
                    }
                    val absence = layout.absence
                    // Returns how far the scroll has passed the tile start, clamped to
                    // 0..maxContentInsetPx. With startPx 200 and a 200 px limit, scroll 350 gives
                    // 150 and scroll 500 gives 200.
                    val contentOffsetPx = remember(scrollOffsetPx, layout) {
                        { (scrollOffsetPx() - layout.startPx).coerceIn(0f, layout.maxContentInsetPx) }
                    }
                    // Returns the overlap of the tile's px extent with
                    // scroll..scroll+totalWidthPx. For example, the 200–500 tile at scroll 350
                    // with a 700 px span gives min(500,1050) - max(200,350) = 150.
                    val visibleWidthPx = remember(scrollOffsetPx, layout, totalWidthPx) {
                        {
                            val scroll = scrollOffsetPx()
                            (minOf(layout.endPx, scroll + totalWidthPx) - maxOf(layout.startPx, scroll))
                                .coerceAtLeast(0f)
                        }
                    }
                    // Width is spanColumns day widths. The padding and height are applied inside
                    // that width.
                    AbsenceRibbonTile(
                        modifier = Modifier
                            .width(dayWidth * layout.spanColumns)
                            .padding(horizontal = LocalSpacing.current.interRowSpace, vertical = LocalSpacing.current.interRowSpace)
                            .height(tileHeight),
                        dateRange = formatDateRange(absence.startDate, absence.endDate),
                        policyName = absence.policyName,
                        statusText = absence.status,
                        durationDays = absence.durationDays,
                        density = density,
                        hasNotificationDot = absence.hasNote,
                        contentOffsetPx = contentOffsetPx,
                        visibleWidthPx = visibleWidthPx,
                    )
                }
            }
        }
    }
}
