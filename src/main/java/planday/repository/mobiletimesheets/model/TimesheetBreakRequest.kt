/*
 * Holds one break to send to the server: an optional id, the start and end written by the custom
 * LocalDateTime serializer, and whether it is paid.
 */
package planday.repository.mobiletimesheets.model

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

@Serializable
data class TimesheetBreakRequest(
    val id: Long?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val startTime: LocalDateTime,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val endTime: LocalDateTime,
    val isPaid: Boolean,
)
