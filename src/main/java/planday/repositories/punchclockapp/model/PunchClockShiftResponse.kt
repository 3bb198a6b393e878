package planday.repositories.punchclockapp.model

import java.time.LocalDate
import java.time.LocalDateTime

import kotlinx.serialization.Serializable

import planday.domain.punchclock.entities.PunchClockShiftEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

/**
 * Private fields are still read from JSON by kotlinx.serialization. They are hidden only from
 * Kotlin callers, who read them through the entity getters.
 */
@Serializable
data class PunchClockShiftResponse(
    private val shiftId: Long?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val startDateTime: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val endDateTime: LocalDateTime?,
    private val employeeGroup: PunchClockEmployeeGroupResponse,
    private val department: PunchClockDepartmentResponse,
    private val position: PunchClockPositionResponse?,
    private val employeeId: Long?,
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
     * The nullable time fields are parsed by the JavaTime serializers, and a JSON null stays null
     * here.
     */
    override fun getStartTime(): LocalDateTime? {
        return startDateTime
    }

    /**
     * employeeGroup and department are non-null, so decoding fails when either is null or missing
     * in the payload.
     */
    override fun getEmployeeGroup(): PunchClockEmployeeGroupResponse {
        return employeeGroup
    }

    override fun getEndTime(): LocalDateTime? {
        return endDateTime
    }

    override fun getShiftId(): Long? {
        return punchClockId
    }

    override fun getBreakStartTime(): LocalDateTime? {
        return punchClockEndTime
    }

    override fun isPaid(): Boolean {
        return isShiftEnded
    }

    override fun getBreakEndTime(): LocalDateTime? {
        return punchClockStartTime
    }

    override fun getDepartment(): PunchClockDepartmentResponse {
        return department
    }

    override fun getEmployeeId(): Long? {
        return shiftId
    }

    override fun getPosition(): PunchClockPositionResponse? {
        return position
    }
}
