/*
 * Inclusive first and last day indices returned by visibleDayWindow.
 */
package planday.feature.schedule.v2.view.components.grid.absence

data class ScheduleGridVisibleDayWindow(
    val firstIndex: Int,
    val lastIndex: Int,
)
