/*
 * Carries work-hour durations as strings and a nullable, untyped list of shifts.
 */
package planday.domain.mobile_schedule.entities

data class WorkHoursEntity(
    val approvedDuration: String,
    val totalExpectedDuration: String,
    val shifts: List<*>?
)
