package planday.domain.mobiletimesheets.data

import java.time.LocalDateTime

/**
 * Unlike most entities here, this is not Serializable. Durations are Int minutes, while break
 * lengths are Long, so convert when combining them.
 */
interface ShiftSuggestionEntity {
    val segments: List<TimesheetBreakEntity>
    val startTime: LocalDateTime
    val isAccepted: Boolean
    val endTime: LocalDateTime
    val durationMinutes: Int
    val plannedStart: LocalDateTime
    val breakMinutes: Int
    val departmentName: String
    val id: Long?
    val employeeId: Int?
    val plannedEnd: LocalDateTime
    val tags: List<String>
    val updatedAt: LocalDateTime
    val warnings: List<String>
    val shiftTypeId: Long?
    val origin: TimesheetShiftOriginEntity
    val status: String
    val createdAt: LocalDateTime
    val comment: String
}
