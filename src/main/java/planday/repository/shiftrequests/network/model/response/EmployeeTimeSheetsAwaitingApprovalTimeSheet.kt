/*
 * Holds one timesheet entry from a response that lists employee timesheets awaiting approval, with
 * each field decoded by kotlinx.serialization from the JSON key of the same name.
 */
package planday.repository.shiftrequests.network.model.response

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

/**
 * Each LocalDateTime property names JavaTimeLocalDateTimeSerializer because kotlinx.serialization
 * has no built-in serializer for java.time types. Non-nullable properties such as id, employeeId,
 * localOpeningDate, isAccepted and status must be present and non-null, or decoding throws;
 * nullable ones accept a JSON null.
 */
@Serializable
data class EmployeeTimeSheetsAwaitingApprovalTimeSheet(
    val availableActions: List<String>?,
    val bookingStatus: Int,
    val dayScheduleId: Long?,
    val departmentId: Long?,
    val departmentName: String?,
    val employeeGroupName: String?,
    val employeeId: Long,
    val employeeName: String,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val end: LocalDateTime?,
    val functionId: Long?,
    val functionName: String?,
    val functionType: Int?,
    val id: Long,
    val isAccepted: Boolean,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val localEnd: LocalDateTime?,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val localOpeningDate: LocalDateTime,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val localStart: LocalDateTime?,
    val note: String?,
    val notePlain: String?,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val openingDate: LocalDateTime?,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val start: LocalDateTime?,
    val status: Int,
    val timesheetTypeColor: TimesheetTypeColor?,
    val timesheetTypeId: Long?,
    val timesheetTypeIsDeleted: Int?,
    val timesheetTypeName: String?
)
