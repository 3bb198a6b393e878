/*
 * Immutable record of one timesheet entry with its department, employee, timesheet type, function,
 * status codes and note. Start and end times may be null, while the opening date never is.
 */
package planday.domain.shiftrequests.entities

import java.time.LocalDateTime

/**
 * availableActions is an untyped list, so readers must check element types themselves.
 * localOpeningDate is non-null here.
 */
data class ShiftActionTimeSheetEntity(
    val id: Long,
    val openingDate: LocalDateTime,
    val departmentId: Long,
    val departmentName: String,
    val employeeGroupName: String,
    val employeeId: Long,
    val employeeName: String,
    val timesheetTypeId: Long?,
    val timesheetTypeName: String,
    val timesheetTypeColor: TimesheetTypeColorEntity,
    val start: LocalDateTime?,
    val end: LocalDateTime?,
    val isAccepted: Boolean,
    val functionId: Long?,
    val functionName: String,
    val functionType: Int?,
    val bookingStatus: Int,
    val status: Int,
    val availableActions: List<*>,
    val note: String,
    val notePlain: String,
    val dayScheduleId: Long,
    val localStart: LocalDateTime?,
    val localEnd: LocalDateTime?,
    val localOpeningDate: LocalDateTime
)
