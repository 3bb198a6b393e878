package planday.domain.mobile_schedule.entities

/**
 * Times, color and break duration are strings; parse before arithmetic or formatting.
 */
interface ScheduleShiftEntity {
    val id: Long
    val startTime: String
    val endTime: String
    val title: String
    val typeColor: String
    val breakDuration: String
}
