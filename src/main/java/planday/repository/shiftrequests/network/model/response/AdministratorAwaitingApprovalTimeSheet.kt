/*
 * Holds one timesheet record decoded from a network response with kotlinx.serialization, including
 * its employee, department, function, handover and type details. Every date-time field goes
 * through JavaTimeLocalDateTimeSerializer to become a LocalDateTime, while status codes and
 * function type stay raw Ints.
 */
package planday.repository.shiftrequests.network.model.response

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

/**
 * The generated serializer requires bookingStatus, id, isAccepted and status to be non-null, so a
 * null for any of them fails decoding. All other fields accept null.
 */
@Serializable
data class AdministratorAwaitingApprovalTimeSheet(
    val availableActions: List<String>?,
    val bookingStatus: Int,
    val dayScheduleId: Long?,
    val departmentId: Long?,
    val departmentName: String?,
    val employeeGroupName: String?,
    val employeeId: Long?,
    val employeeName: String?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val end: LocalDateTime?,
    val functionId: Long?,
    val functionName: String?,
    val functionType: Int?,
    val handoverToEmployeeId: Long?,
    val handoverToEmployeeName: String?,
    val id: Long,
    val isAccepted: Boolean,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val localEnd: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val localOpeningDate: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val localStart: LocalDateTime?,
    val note: String?,
    val notePlain: String?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val openingDate: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val start: LocalDateTime?,
    val status: Int,
    val timesheetTypeColor: TimesheetTypeColor?,
    val timesheetTypeId: Long?,
    val timesheetTypeName: String?
)
