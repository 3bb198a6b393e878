/*
 * Groups a list of shifts under one date, which is kept as a String.
 */
package planday.domain.mobile_schedule.entities

interface ScheduleDayEntity {
    val date: String
    val shifts: List<ScheduleShiftEntity>
}
