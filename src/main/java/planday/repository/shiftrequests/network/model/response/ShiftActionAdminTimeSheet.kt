/*
 * Holds one admin timesheet entry from a shift-actions response, decoded by kotlinx.serialization,
 * with each LocalDateTime property read through JavaTimeLocalDateTimeSerializer. No property has a
 * default value, so a non-null property whose key is absent makes decoding fail.
 */
package planday.repository.shiftrequests.network.model.response

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

/**
 * Of the date-times only openingDate is non-null; start, end and the three local variants may be
 * null, and toEntity passes those nulls on unchanged.
 */
@Serializable
data class ShiftActionAdminTimeSheet(
    val id: Long,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val openingDate: LocalDateTime,
    val departmentId: Long,
    val departmentName: String,
    val employeeGroupName: String,
    val employeeId: Long,
    val employeeName: String,
    val timesheetTypeId: Long?,
    val timesheetTypeName: String,
    val timesheetTypeColor: TimesheetTypeColor,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val start: LocalDateTime?,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val end: LocalDateTime?,
    val isAccepted: Boolean,
    val functionId: Long?,
    val functionName: String,
    val functionType: Int?,
    val bookingStatus: Int,
    val status: Int,
    val availableActions: List<String>,
    val note: String,
    val notePlain: String,
    val dayScheduleId: Long,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val localStart: LocalDateTime?,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val localEnd: LocalDateTime?,
    @Serializable(JavaTimeLocalDateTimeSerializer::class)
    val localOpeningDate: LocalDateTime?,
)
