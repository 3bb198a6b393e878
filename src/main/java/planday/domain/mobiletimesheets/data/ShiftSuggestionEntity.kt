package planday.domain.mobiletimesheets.data

import java.time.LocalDateTime

/**
 * Unlike most entities here, this is not Serializable. One suggested shift of a timesheet, in the
 * shape the timesheets service sends it (see ShiftSuggestionResponse): the start and end are
 * always set, while the registered (punch clock) and scheduled times may each be missing.
 */
interface ShiftSuggestionEntity {
    val id: Long?
    val isApproved: Boolean
    val origin: TimesheetShiftOriginEntity
    val startTime: LocalDateTime
    val endTime: LocalDateTime
    val registeredStart: LocalDateTime?
    val registeredEnd: LocalDateTime?
    val scheduledStart: LocalDateTime?
    val scheduledEnd: LocalDateTime?
    val warnings: List<String>
    val shiftTypeId: Int?
    val employeeGroupId: Int
    val departmentId: Int
    val departmentName: String
    val comment: String
    val employeeGroupName: String
    val breaks: List<String>
    val shiftBlocks: List<String>
    val shiftSeriesId: Long?
}
