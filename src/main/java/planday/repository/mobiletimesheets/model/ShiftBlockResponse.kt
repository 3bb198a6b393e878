/*
 * Deserializes a shift block from a network payload and exposes it through the ShiftBlockEntity
 * interface. Nullable start and end timestamps pass straight through, the minute count becomes a
 * non-null Long, and the wire source enum is mapped to the domain one.
 */
package planday.repository.mobiletimesheets.model

import java.time.LocalDateTime
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.ShiftBlockEntity
import planday.domain.mobiletimesheets.data.ShiftBlockSource
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

@Serializable
data class ShiftBlockResponse(
    override val id: Long?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val startTime: LocalDateTime?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val endTime: LocalDateTime?,
    val durationInMinutes: Int?,
    override val shiftType: TimesheetShiftTypeResponse?,
    override val position: TimesheetPositionResponse?,
    override val errors: List<ShiftBlockErrorResponse>?,
    @SerialName("source")
    val sourceDto: ShiftBlockSourceResponse
) : ShiftBlockEntity {
    // Declared outside the constructor so it is left out of equals, hashCode and toString;
    // a random value is used when the payload does not carry one.
    val generatedId: Long = UUID.randomUUID().leastSignificantBits

    /**
     * The payload carries no sequence, so this is always null.
     */
    override val sequence: Int?
        get() = null
    /**
     * A missing duration counts as zero: null gives 0L and 45 gives 45L.
     */
    override val lengthMinutes: Long
        get() = durationInMinutes?.toLong() ?: 0L
    override val start: LocalDateTime?
        get() = startTime
    override val end: LocalDateTime?
        get() = endTime
    /**
     * This when is exhaustive over the wire enum, so adding a ShiftBlockSourceResponse constant
     * stops compilation until it is mapped here.
     */
    override val source: ShiftBlockSource
        get() = when (sourceDto) {
            ShiftBlockSourceResponse.NONE -> ShiftBlockSource.NONE
            ShiftBlockSourceResponse.CONTRACT_RULE -> ShiftBlockSource.CONTRACT_RULE
            ShiftBlockSourceResponse.PUNCH_CLOCK -> ShiftBlockSource.PUNCH_CLOCK
        }
}
