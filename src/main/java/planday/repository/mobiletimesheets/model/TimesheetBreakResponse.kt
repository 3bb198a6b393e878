/*
 * Decodes one break from the server and exposes it to the domain layer as a TimesheetBreakEntity.
 * Start and end go through the custom LocalDateTime serializer. The length comes only from
 * durationInMinutes, not from the gap between start and end, so the two can disagree.
 */
package planday.repository.mobiletimesheets.model

import java.time.LocalDateTime
import java.util.UUID
import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.TimesheetBreakEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

@Serializable
internal data class TimesheetBreakResponse(
    override val id: Long?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val startTime: LocalDateTime,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val endTime: LocalDateTime,
    val durationInMinutes: Int,
    override val isPaid: Boolean,
    override val errors: List<BreakErrorResponse>?,
) : TimesheetBreakEntity {
    // Serialized, but left out of equals, hashCode and toString; random when the payload has none.
    val generatedId: Long = UUID.randomUUID().leastSignificantBits

    /**
     * The order is also the duration, so two breaks of equal length, for example 15 minutes each,
     * both report an order of 15.
     */
    override val order: Int
        get() = durationInMinutes

    override val lengthMinutes: Long
        get() = durationInMinutes.toLong()

    override val start: LocalDateTime
        get() = startTime

    override val end: LocalDateTime
        get() = endTime
}
