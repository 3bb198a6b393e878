/*
 * Serializable response model for one timesheet entry that shift actions apply to. Its date-time
 * fields use JavaTimeLocalDateTimeSerializer, and availableActions decodes each element through
 * ShiftRequestsShiftTransactionType's own annotated serializer.
 */
package planday.repository.shiftrequests.network.model.response

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

/**
 * None of the properties has a default, so every key must be in the payload. Only start, end,
 * localStart, localEnd, timesheetTypeId, functionId and functionType may be null; a null for any
 * other property, such as openingDate, fails decoding.
 */
@Serializable
data class ShiftActionTimeSheet(
    val id: Long,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val openingDate: LocalDateTime,
    val departmentId: Long,
    val departmentName: String,
    val employeeGroupName: String,
    val employeeId: Long,
    val employeeName: String,
    val timesheetTypeId: Long?,
    val timesheetTypeName: String,
    val timesheetTypeColor: TimesheetTypeColor,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val start: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val end: LocalDateTime?,
    val isAccepted: Boolean,
    val functionId: Long?,
    val functionName: String,
    val functionType: Int?,
    val bookingStatus: Int,
    val status: Int,
    val availableActions: List<ShiftRequestsShiftTransactionType>,
    val note: String,
    val notePlain: String,
    val dayScheduleId: Long,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val localStart: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val localEnd: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val localOpeningDate: LocalDateTime
)
