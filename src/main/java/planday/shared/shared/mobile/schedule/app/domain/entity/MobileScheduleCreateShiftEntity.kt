/*
 * Holds the fields for a new or edited shift, and is passed to both createShift and updateShift.
 * As a data class it gets equals and copy. Date, department and employee group are required, while
 * times, employee, position, shift type and both break lists may be null.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

data class MobileScheduleCreateShiftEntity(
    val date: LocalDate,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val departmentId: Long,
    val employeeId: Long?,
    val employeeGroupId: Long,
    val positionId: Long?,
    val shiftTypeId: Long?,
    val manualBreaks: List<MobileScheduleManualBreakEntity>?,
    val modifiedAutomaticBreaks: List<MobileScheduleModifiedAutomaticBreakEntity>?,
    val shiftNote: String,
    val notifyBySMS: Boolean,
    val notifyByMessage: Boolean,
    val isDraft: Boolean,
    val approveForPayroll: Boolean
)
