/*
 * Models one shift suggestion decoded from a timesheet recalculation response with
 * kotlinx.serialization, nesting the origin, break and shift-block models. The six timestamps
 * (start/end, registered and scheduled pairs) go through JavaTimeLocalDateTimeSerializer, because
 * java.time.LocalDateTime has no built-in serializer.
 */
package planday.repository.mobiletimesheets.network.model

import kotlinx.serialization.Serializable
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer
import java.time.LocalDateTime

/**
 * No property has a default value, so under default Json settings every key, including the
 * nullable ones, must appear in the payload or decoding fails.
 */
@Serializable
data class TimesheetRecalculateShiftSuggestionResponse(
    val id: Long?,
    val isApproved: Boolean,
    val shiftOrigin: TimesheetRecalculateShiftOrigin,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class) val startTime: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class) val endTime: LocalDateTime?,

    @Serializable(with = JavaTimeLocalDateTimeSerializer::class) val registeredStart: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class) val registeredEnd: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class) val scheduledStart: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class) val scheduledEnd: LocalDateTime?,
    val shiftTypeId: Int?,
    val employeeGroupId: Int,
    val departmentId: Int,
    val departmentName: String,
    val comment: String?,
    val employeeGroupName: String,
    val breaks: List<TimesheetRecalculateBreakResponse>,
    val shiftBlocks: List<TimesheetRecalculateShiftBlockResponse>,
    val shiftSeriesId: Long?
)
