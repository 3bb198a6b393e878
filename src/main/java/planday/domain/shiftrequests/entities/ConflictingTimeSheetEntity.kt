package planday.domain.shiftrequests.entities

import java.time.LocalDateTime

/**
 * A time sheet that conflicts with one being validated. A missing department, function or
 * handover colleague reads as 0 (and an empty name), not as a real id.
 */
data class ConflictingTimeSheetEntity(
    val availableActions: List<String>,
    val bookingStatus: Int,
    val dayScheduleId: Long,
    val departmentId: Long,
    val departmentName: String,
    val employeeGroupName: String,
    val employeeId: Long,
    val employeeName: String,
    val end: LocalDateTime?,
    val functionId: Long,
    val functionName: String,
    val functionType: Int,
    val handoverToEmployeeId: Long,
    val handoverToEmployeeName: String,
    val id: Long,
    val isAccepted: Boolean,
    val localEnd: LocalDateTime?,
    val localOpeningDate: LocalDateTime,
    val localStart: LocalDateTime?,
    val note: String,
    val notePlain: String,
    val openingDate: LocalDateTime,
    val start: LocalDateTime?,
    val status: Int,
    val timesheetTypeColor: TimesheetTypeColorEntity,
    val timesheetTypeId: Long?,
    val timesheetTypeName: String,
)
