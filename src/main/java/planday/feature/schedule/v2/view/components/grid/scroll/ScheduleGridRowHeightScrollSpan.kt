/*
 * Pairs two window start indexes, the one moved from and the one moved to.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

data class ScheduleGridRowHeightScrollSpan(
    val fromWindowStartIndex: Int,
    val toWindowStartIndex: Int,
)
