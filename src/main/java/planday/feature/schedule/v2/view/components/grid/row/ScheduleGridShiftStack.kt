/*
 * Renders a day cell's shift tiles as a vertical column. Small stacks render every tile directly.
 * Larger stacks derive a window of tile indices from the grid's vertical viewport, supplied
 * through a composition local, and from the column's own measured height. The row composable then
 * draws only that slice, with spacers of whole tile strides in place of the skipped tiles.
 */
package planday.feature.schedule.v2.view.components.grid.row

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import planday.feature.schedule.v2.view.components.grid.ScheduleGridInteraction
import planday.feature.schedule.v2.view.components.grid.ScheduleShifts
import planday.ui.components.shifttile.LocalUse24HourClock
import planday.ui.components.shifttile.ShiftTileDensity
import planday.ui.components.shifttile.tileHeight
import planday.ui.components.theming.LocalSpacing

/**
 * Stacks the shift tiles of a day cell.
 *
 * Stacks of up to 16 tiles render every tile; larger stacks render only
 * the windowed slice of tiles and stand in spacers for the rest.
 */
@Composable
internal fun ScheduleGridShiftStack(
    shifts: ScheduleShifts,
    density: ShiftTileDensity,
    interaction: ScheduleGridInteraction,
    modifier: Modifier,
) {
    val states = shifts.states
    // An empty stack emits no layout at all, not even an empty column.
    if (states.isEmpty()) return

    if (states.size <= 16) {
        ScheduleGridShiftStackRow(
            shifts = shifts,
            window = ScheduleGridShiftStackWindow(
                range = states.indices,
                leadingCount = 0,
                trailingCount = 0,
            ),
            density = density,
            interaction = interaction,
            modifier = modifier,
        )
        // Returning here keeps the small path free of density, viewport and measurement state.
        return
    }

    val shiftTileDensity = LocalDensity.current
    val use24Hour = LocalUse24HourClock.current
    // The stride is one tile plus the gap below it; for example, a 40dp tile with an 8dp gap at
    // density 2 gives a stride of 96px.
    val shiftRowStridePx = with(shiftTileDensity) {
        (tileHeight(density, use24Hour) + LocalSpacing.current.small).toPx()
    }
    val viewportState = LocalScheduleGridVerticalViewport.current
    // Stays NaN until the column is first positioned, and resets whenever the tile count changes,
    // so the window falls back to the viewport height until a real measurement exists.
    val measuredWindowHeightPx = remember(states.size) { mutableFloatStateOf(Float.NaN) }
    val shiftWindow by remember(
        states.size,
        shiftRowStridePx,
        viewportState,
    ) {
        // Both the measured height and any snapshot state that the viewport lambda reads are
        // tracked here, so scrolling or a new measurement re-derives the window without
        // recomposing for unchanged results.
        derivedStateOf {
            // A null viewport means no bounds are known; the window then starts at index 0 and
            // runs to the fallback index derived from the stride, with no spacers on either side.
            viewportState()?.let { viewport ->
                scheduleGridShiftStackWindow(
                    totalCount = states.size,
                    scrollOffsetPx = viewport.topPx,
                    windowHeightPx = measuredWindowHeightPx.floatValue
                        .takeIf(Float::isFinite)
                        ?: (viewport.bottomPx - viewport.topPx),
                    shiftRowStridePx = shiftRowStridePx,
                )
            } ?: ScheduleGridShiftStackWindow(
                range = 0..scheduleGridShiftStackFallbackLastIndex(shiftRowStridePx),
                leadingCount = 0,
                trailingCount = 0,
            )
        }
    }

    // Each layout pass writes the column's height back into the measured state, which feeds the
    // window computation above.
    ScheduleGridShiftStackRow(
        shifts = shifts,
        window = shiftWindow,
        density = density,
        interaction = interaction,
        modifier = modifier.onGloballyPositioned { coordinates ->
            measuredWindowHeightPx.floatValue = coordinates.size.height.toFloat()
        },
    )
}

/**
 * Lays out one windowed slice of tiles. Leading and trailing spacers each span their count times
 * the stride, so the column keeps roughly the full stack's height while skipping tiles; for
 * example, 5 skipped tiles at a 48dp stride give a 240dp spacer.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun ScheduleGridShiftStackRow(
    shifts: ScheduleShifts,
    window: ScheduleGridShiftStackWindow,
    density: ShiftTileDensity,
    interaction: ScheduleGridInteraction,
    modifier: Modifier,
) {
    val use24Hour = LocalUse24HourClock.current
    val shiftSpacing = LocalSpacing.current.small
    // This must match the pixel stride used to compute the window, otherwise the spacer heights
    // drift from the scroll offsets.
    val strideDp = tileHeight(density, use24Hour) + shiftSpacing
    Column(modifier = modifier.fillMaxWidth()) {
        if (window.leadingCount > 0) {
            Spacer(modifier = Modifier.height(strideDp * window.leadingCount))
        }
        window.range.forEachIndexed { windowIndex, index ->
            val verticalPadding = if (windowIndex == 0) 0.dp else shiftSpacing
            val shift = shifts.states[index]
            // Because the content key is only the pending flag, a fade runs only when that flag
            // flips, and other changes to the shift redraw the tile in place.
            updateTransition(targetState = shift, label = "shiftTilePendingCrossfade").Crossfade(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = verticalPadding),
                contentKey = { it.isPending },
            ) { shownTile ->
                ShiftTileContent(
                    tile = shownTile,
                    density = density,
                    interaction = interaction,
                    use24Hour = use24Hour,
                )
            }
        }
        if (window.trailingCount > 0) {
            Spacer(modifier = Modifier.height(strideDp * window.trailingCount))
        }
    }
}
