/*
 * Serializable start and end date pair that implements the domain's PeriodEntity.
 */
package planday.repository.absence.network.model

import java.time.LocalDate
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.PeriodEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

/**
 * Both fields name JavaTimeLocalDateSerializer because kotlinx.serialization has no built-in
 * serializer for java.time.LocalDate.
 */
@Serializable
data class PeriodResponse(
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val start: LocalDate,
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val end: LocalDate,
) : PeriodEntity
