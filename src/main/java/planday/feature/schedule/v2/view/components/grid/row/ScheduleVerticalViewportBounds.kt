package planday.feature.schedule.v2.view.components.grid.row

/**
 * Vertical extent of the grid viewport, used to window tall shift stacks.
 */
internal data class ScheduleVerticalViewportBounds(
    /** Top edge of the grid viewport, in pixels. */
    val topPx: Float,
    /** Bottom edge of the grid viewport, in pixels. */
    val bottomPx: Float,
)
