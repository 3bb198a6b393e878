/*
 * Bundles what a grid row needs to lay out its columns: its content height in Dp and pixels, a
 * lambda returning the interpolated row height, an optional timeline width, the column range to
 * render, the visible index bounds and whether to show the absence overlay.
 */
package planday.feature.schedule.v2.view.components.grid.row

import androidx.compose.ui.unit.Dp

internal data class ScheduleGridRowLayout(
    val rowContentHeight: Dp,
    val rowContentHeightPx: Int,
    val interpolatedRowHeightPx: () -> Float,
    val timelineWidth: Dp?,
    val columnRenderRange: IntRange,
    val firstVisibleIndex: Int,
    val lastVisibleIndex: Int,
    val showAbsenceOverlay: Boolean,
)
