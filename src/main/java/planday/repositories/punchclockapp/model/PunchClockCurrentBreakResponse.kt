/*
 * Deserializes the current break into a PunchClockCurrentBreakEntity. The start time is parsed by
 * a custom serializer because kotlinx.serialization has no built-in LocalDateTime support, and
 * duration stays an unparsed string.
 */
package planday.repositories.punchclockapp.model

import java.time.LocalDateTime

import kotlinx.serialization.Serializable

import planday.domain.punchclock.entities.PunchClockCurrentBreakEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

@Serializable
data class PunchClockCurrentBreakResponse(
    val id: Long,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val startDateTime: LocalDateTime,
    val duration: String
) : PunchClockCurrentBreakEntity
