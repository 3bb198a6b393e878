/*
 * Decodes the current-shift payload into a serializable data class that domain code reads through
 * the PunchClockCurrentShiftSuccessEntity interface. Nested employee group, department, position
 * and break objects are decoded by their own response types and passed through as the overridden
 * interface members. The remaining interface members are getters that forward to constructor
 * properties.
 */
package planday.repositories.punchclockapp.model

import java.time.LocalDateTime

import kotlinx.serialization.Serializable

import planday.domain.punchclock.entities.PunchClockCurrentShiftSuccessEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

/**
 * Each LocalDateTime property names JavaTimeLocalDateTimeSerializer explicitly, because
 * kotlinx.serialization has no built-in serializer for java.time types.
 */
@Serializable
data class PunchClockCurrentShiftResponse(
    val punchClockId: Long,
    override val employeeGroup: PunchClockEmployeeGroupResponse,
    override val department: PunchClockDepartmentResponse,
    override val position: PunchClockPositionResponse?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val punchInTime: LocalDateTime,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val serverTimestamp: LocalDateTime,
    val breakDuration: String,
    val hasConsecutiveShift: Boolean,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val startDateTime: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val endDateTime: LocalDateTime?,
    val isStartBreakAllowed: Boolean,
    override val currentBreak: PunchClockCurrentBreakResponse?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val firstPunchInDateTime: LocalDateTime?,
    val comment: String?,
) : PunchClockCurrentShiftSuccessEntity {
    /**
     * These body getters have no backing field, so they are read on each access and are left out
     * of serialization; a null startDateTime or endDateTime comes back as a null startTime or
     * endTime.
     */
    override val startTime: LocalDateTime?
        get() = startDateTime
    override val endTime: LocalDateTime?
        get() = endDateTime
    override val shiftId: Long
        get() = punchClockId
    override val plannedEndTime: LocalDateTime
        get() = punchInTime
    override val positionName: String
        get() = breakDuration
    override val breakStartTime: LocalDateTime
        get() = serverTimestamp
    override val lastUpdated: LocalDateTime?
        get() = firstPunchInDateTime
    override val isPaid: Boolean
        get() = hasConsecutiveShift
    override val isOnBreak: Boolean
        get() = isStartBreakAllowed
    override val timeZone: String?
        get() = comment
}
