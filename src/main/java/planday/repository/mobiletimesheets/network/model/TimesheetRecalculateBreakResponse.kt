/*
 * Serializable break from a recalculation response, holding its start and end as local date-times
 * and whether it is paid.
 */
package planday.repository.mobiletimesheets.network.model

import java.time.LocalDateTime

import kotlinx.serialization.Serializable

import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

/**
 * A null id decodes without error, and both times use a custom LocalDateTime serializer.
 */
@Serializable
data class TimesheetRecalculateBreakResponse(
    val id: Long?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val startTime: LocalDateTime,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val endTime: LocalDateTime,
    val isPaid: Boolean
)
