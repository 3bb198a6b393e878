/*
 * Pairs shift and manager note texts; neither may be null.
 */
package planday.shared.shared.mobile.schedule.grid.state

data class ScheduleDayNote(
    val shiftNote: String,
    val managerNote: String,
)
