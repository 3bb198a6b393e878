/*
 * Computes grid heights as Floats, with stacked absence rows above the shift tiles of each day
 * column. visibleColumnsHeight takes a window of columns and returns the height of its tallest
 * content. When editing, it adds the largest absence stack to the tallest tile column. Otherwise
 * it sums both for each day and keeps the largest sum. If nothing has height, it falls back to 40.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.ui.unit.Dp
import java.time.LocalDate

import planday.feature.schedule.v2.view.components.grid.absence.countAbsencesOn
import planday.feature.schedule.v2.viewmodel.viewstate.GridAbsenceViewState
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDayColumnViewState
import planday.ui.components.shifttile.tileHeightForDensity

internal fun rowsHeight(absences: Int, sizing: ScheduleGridRowSizing, hasTiles: Boolean): Float =
    stackedRowsHeight(
        rowHeight = tileHeightForDensity(sizing.tileDensity, sizing.use24HourClock, sizing.fontScale),
        tileArea = sizing.spacing.absenceSpacing,
        tileSlots = absences,
        hasTiles = hasTiles,
    )

/**
 * Stacks tileSlots rows with 8 between each, adds tileArea, and adds 8 more when the day has no
 * tiles; e.g. rowHeight 40, tileArea 12, 3 slots, no tiles gives 12+16+120+8=156.
 */
internal fun stackedRowsHeight(
    rowHeight: Float,
    tileArea: Float,
    tileSlots: Int,
    hasTiles: Boolean,
): Float {
    // With no slots the height is 0, so neither tileArea nor the trailing 8 is added.
    if (tileSlots <= 0) return 0f
    return tileArea +
        (8f * (tileSlots - 1).coerceAtLeast(0) + rowHeight * tileSlots) +
        if (hasTiles) 0f else 8f
}

/**
 * Builds the tile height as item spacing on top, each tile with item spacing between, then bottom
 * spacing; e.g. 2 tiles of 40, itemSpacing 4, bottomSpacing 8 gives 4+80+4+8=96.
 */
internal fun ScheduleGridDayColumnViewState.dayColumnHeight(sizing: ScheduleGridRowSizing): Float {
    val tileHeight = if (totalCount > 0) {
        val rowHeight = tileHeightForDensity(sizing.tileDensity, sizing.use24HourClock, sizing.fontScale)
        val spacing = sizing.spacing
        spacing.itemSpacing + rowHeight * totalCount + spacing.itemSpacing * (totalCount - 1).coerceAtLeast(0) + spacing.bottomSpacing
    } else {
        0f
    }
    // Editing adds a fixed 60, even to a column with no tiles.
    return if (sizing.editing) tileHeight + 60f else tileHeight
}

internal fun visibleColumnsHeight(
    dayColumnStates: List<ScheduleGridDayColumnViewState>,
    dayDates: List<LocalDate>,
    absences: List<GridAbsenceViewState>,
    start: Int,
    count: Int,
    sizing: ScheduleGridRowSizing,
): Float {
    // The end is computed from the unclamped start, so start -2 with count 3 covers only index 0,
    // and a start past the list gives an empty window.
    val clampedStart = start.coerceIn(0, dayColumnStates.size)
    val endExclusive = (start + count).coerceAtMost(dayColumnStates.size)
    val maxHeight = if (clampedStart < endExclusive) {
        // While editing, the two maxima may come from different days, and hasTiles is fixed to
        // true so the trailing 8 is never added.
        if (sizing.editing) {
            val maxAbsenceCount = maxAbsenceCount(dayDates, absences, clampedStart, endExclusive)
            val maxTileCount = (clampedStart until endExclusive).maxOf { index ->
                Dp(dayColumnStates[index].dayColumnHeight(sizing))
            }
            stackedRowsHeight(
                rowHeight = tileHeightForDensity(sizing.tileDensity, sizing.use24HourClock, sizing.fontScale),
                tileArea = sizing.spacing.absenceSpacing,
                tileSlots = maxAbsenceCount,
                hasTiles = true,
            ) + maxTileCount.value
        } else {
            (clampedStart until endExclusive).maxOf { index ->
                val state = dayColumnStates[index]
                // A missing date at this index counts as zero absences for that day.
                Dp(
                    rowsHeight(
                        absences = countAbsencesOn(dayDates.getOrNull(index), absences),
                        sizing = sizing,
                        hasTiles = state.totalCount > 0,
                    ) + state.dayColumnHeight(sizing)
                )
            }.value
        }
    } else {
        0f
    }
    // A zero or negative height becomes 40, so an empty window still gets a minimum height.
    return maxHeight.takeIf { Dp(it) > Dp(0f) } ?: 40f
}

internal fun maxAbsenceCount(
    dayDates: List<LocalDate>,
    absences: List<GridAbsenceViewState>,
    start: Int,
    endExclusive: Int,
): Int {
    // Returns the most absences on any single day in the range, and 0 for no absences or an empty
    // range.
    if (absences.isEmpty() || start >= endExclusive) return 0
    return (start until endExclusive).maxOf { index ->
        countAbsencesOn(dayDates.getOrNull(index), absences)
    }
}
