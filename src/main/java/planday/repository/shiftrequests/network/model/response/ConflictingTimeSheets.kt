/*
 * Holds one timesheet record as decoded from a shift-request network response, mirroring its JSON
 * fields one to one. kotlinx.serialization builds the decoder, and each of the six LocalDateTime
 * fields is routed through JavaTimeLocalDateTimeSerializer because java.time types have no
 * built-in serializer.
 */
package planday.repository.shiftrequests.network.model.response

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

/**
 * No property has a default, so every key must appear in the input unless the Json configuration
 * relaxes this. Nullable fields such as start, end or departmentId also accept an explicit null.
 * The nested TimesheetTypeColor must be serializable too.
 */
@Serializable
data class ConflictingTimeSheets(
    val availableActions: List<String>,
    val bookingStatus: Int,
    val dayScheduleId: Long,
    val departmentId: Long?,
    val departmentName: String,
    val employeeGroupName: String,
    val employeeId: Long,
    val employeeName: String,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val end: LocalDateTime?,
    val functionId: Long?,
    val functionName: String,
    val functionType: Int?,
    val handoverToEmployeeId: Long?,
    val handoverToEmployeeName: String?,
    val id: Long,
    val isAccepted: Boolean,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val localEnd: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val localOpeningDate: LocalDateTime,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val localStart: LocalDateTime?,
    val note: String,
    val notePlain: String,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val openingDate: LocalDateTime,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val start: LocalDateTime?,
    val status: Int,
    val timesheetTypeColor: TimesheetTypeColor,
    val timesheetTypeId: Long?,
    val timesheetTypeName: String,
)
