/*
 * Holds one punch-clock shift decoded from JSON, and is used directly as the domain shift entity,
 * so no mapping step follows decoding. Date-time fields go through custom java.time serializers.
 * Nullable fields accept null values, while employeeGroup, department and isShiftEnded must be
 * present and non-null.
 */
package planday.repositories.punchclockapp.model

import java.time.LocalDate
import java.time.LocalDateTime

import kotlinx.serialization.Serializable

import planday.domain.punchclock.entities.PunchClockShiftEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

/**
 * Decoded from JSON and used directly as the domain entity; the entity's time getters read the
 * matching decoded fields.
 */
@Serializable
data class PunchClockShiftResponse(
    override val shiftId: Long?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val startDateTime: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val endDateTime: LocalDateTime?,
    override val employeeGroup: PunchClockEmployeeGroupResponse,
    override val department: PunchClockDepartmentResponse,
    override val position: PunchClockPositionResponse?,
    override val employeeId: Long?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val punchClockStartTime: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val punchClockEndTime: LocalDateTime?,
    val isShiftEnded: Boolean,
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val openingDate: LocalDate?,
    private val punchClockId: Long?,
) : PunchClockShiftEntity {
    /**
     * Start and end times come from the planned shift fields, not from the punch-clock times.
     */
    override val startTime: LocalDateTime?
        get() = startDateTime

    override val endTime: LocalDateTime?
        get() = endDateTime

    /**
     * The break getters read the punch-clock fields crosswise: break start returns
     * punchClockEndTime, and break end returns punchClockStartTime.
     */
    override val breakStartTime: LocalDateTime?
        get() = punchClockEndTime

    /**
     * isPaid is true exactly when the decoded isShiftEnded flag is true.
     */
    override val isPaid: Boolean
        get() = isShiftEnded

    override val breakEndTime: LocalDateTime?
        get() = punchClockStartTime
}
