package planday.domain.mobile_schedule.entities

import java.time.LocalTime

interface ColleagueEntity {
    val id: Long
    val fullName: String
    val positionName: String
    val employeeInitials: String
    val avatarUrl: String
    val isActive: Boolean
    /**
     * LocalTime has no date, so endTime may be earlier than startTime.
     */
    val startTime: LocalTime
    val endTime: LocalTime
}
