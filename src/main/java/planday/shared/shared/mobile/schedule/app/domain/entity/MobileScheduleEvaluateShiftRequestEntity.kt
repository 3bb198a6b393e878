/*
 * Input to evaluateShift. It has the create entity's date, times, department, employee, group and
 * break fields, but no position, shift type, note or flags. It adds an optional shiftId.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

data class MobileScheduleEvaluateShiftRequestEntity(
    val date: LocalDate,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val departmentId: Long,
    val employeeId: Long?,
    val employeeGroupId: Long,
    val manualBreaks: List<MobileScheduleManualBreakEntity>?,
    val modifiedAutomaticBreaks: List<MobileScheduleModifiedAutomaticBreakEntity>?,
    val shiftId: Long?
)
