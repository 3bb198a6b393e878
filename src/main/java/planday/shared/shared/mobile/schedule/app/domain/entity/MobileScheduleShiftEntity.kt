package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

/**
 * Times carry no zone; it is kept separately in the timeZone string, beside the original start and
 * end times.
 */
interface MobileScheduleShiftEntity {
    val departmentName: String
    /**
     * breaks and manualBreaks are star-projected lists needing casts.
     */
    val breaks: List<*>
    val employeeId: Long?
    val startTime: LocalTime
    val date: LocalDate
    val employeeName: String
    val endTime: LocalTime
    val originalEndTime: LocalTime
    val positionName: String
    val isDraft: Boolean
    val positionId: Long?
    val originalStartTime: LocalTime
    val id: Long
    val isApprovedForPayroll: Boolean
    val shiftNote: String
    val employeeGroupId: Long?
    val manualBreaks: List<*>
    val actions: MobileScheduleShiftActionsEntity
    val manager: MobileScheduleManagerEntity
    val isPublished: Boolean
    val color: String
    val timeZone: String
    val departmentColor: String
    val shiftTypeId: Long?
    val status: String
}
