/*
 * Describes a shift by id; its status, colour, title and times are all plain Strings.
 */
package planday.domain.mobile_schedule.entities

interface ScheduleShiftEntity {
    val id: Long
    val status: String
    val typeColor: String
    val title: String
    val startTime: String
    val endTime: String
}
