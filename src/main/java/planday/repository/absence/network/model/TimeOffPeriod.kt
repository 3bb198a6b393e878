/*
 * Serializable time-off period whose start and end dates are converted by
 * JavaTimeLocalDateSerializer, exposed as TimeOffPeriodEntity.
 */
package planday.repository.absence.network.model

import java.time.LocalDate

import kotlinx.serialization.Serializable

import planday.domain.absence.entities.TimeOffPeriodEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

/**
 * Both dates are non-nullable, so a payload with a null date fails to decode.
 */
@Serializable
data class TimeOffPeriod(
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val start: LocalDate,
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val end: LocalDate
) : TimeOffPeriodEntity
