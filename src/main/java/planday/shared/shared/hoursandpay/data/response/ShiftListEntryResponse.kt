/*
 * Decodes one shift list row from a serialized answer and exposes it as a ShiftListEntryEntity.
 * Start and end times are parsed with LocalTimeSerializer, and paidDuration goes through
 * TimeSpanSecondsSerializer. The nested breaks and requests objects are forwarded under the
 * entity's property names.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.LocalTimeSerializer
import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.ShiftListEntryEntity
import planday.shared.shared.hoursandpay.domain.entity.ShiftStatus
import planday.shared.shared.serialization.TimeSpanSecondsSerializer

/**
 * Only shiftId, paidDuration, departmentName and status have no defaults, so decoding fails
 * without them; every other field falls back to null or false.
 */
@Serializable
data class ShiftListEntryResponse(
    val shiftId: Long,
    override val positionName: String? = null,
    @Serializable(with = LocalTimeSerializer::class)
    override val startTime: LocalTime? = null,
    @Serializable(with = LocalTimeSerializer::class)
    override val endTime: LocalTime? = null,
    @Serializable(with = TimeSpanSecondsSerializer::class)
    val paidDuration: Long,
    override val departmentName: String,
    val groupName: String? = null,
    override val shiftType: ShiftTypeResponse? = null,
    override val status: ShiftStatus,
    val breaks: BreaksSummaryResponse? = null,
    val hasNote: Boolean = false,
    override val punchClock: PunchClockResponse? = null,
    override val cost: CostResponse? = null,
    val requests: ShiftRequestsResponse? = null,
) : ShiftListEntryEntity {
    override val shiftRequests: ShiftRequestsResponse? get() = requests
    override val breaksSummary: BreaksSummaryResponse? get() = breaks

    /**
     * Derived from the answer: the break total from the breaks summary (0 without one), the paid
     * time plus that break time, and whether the shift has an employee (not open).
     */
    override val breakDuration: Long get() = breaks?.totalDuration ?: 0L
    /**
     * For example, a paidDuration of 27000 with a breaks total of 1800 gives 28800; without a
     * breaks summary it equals paidDuration.
     */
    override val totalDuration: Long get() = paidDuration + breakDuration
    override val isAssigned: Boolean
        get() = status != ShiftStatus.OPEN && status != ShiftStatus.OPEN_DRAFT && status != ShiftStatus.OPEN_REQUESTED
}
