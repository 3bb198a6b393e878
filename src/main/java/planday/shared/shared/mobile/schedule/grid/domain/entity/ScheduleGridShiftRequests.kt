/*
 * Summarizes a shift's requests as a count plus a current-user flag.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

data class ScheduleGridShiftRequests(
    val requestCount: Int,
    val includesCurrentUser: Boolean,
)
