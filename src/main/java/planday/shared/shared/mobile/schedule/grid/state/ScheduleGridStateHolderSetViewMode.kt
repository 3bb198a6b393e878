/*
 * Offers a view-mode entry point that takes no arguments and changes no state.
 */
package planday.shared.shared.mobile.schedule.grid.state

internal suspend fun ScheduleGridStateHolder.setViewMode() {
}
