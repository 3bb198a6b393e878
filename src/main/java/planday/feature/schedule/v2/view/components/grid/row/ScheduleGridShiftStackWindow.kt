/*
 * Says which tile indices render and how many stride-sized gaps pad each side.
 */
package planday.feature.schedule.v2.view.components.grid.row

internal data class ScheduleGridShiftStackWindow(
    val range: IntRange,
    val leadingCount: Int,
    val trailingCount: Int,
)
