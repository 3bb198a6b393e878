/*
 * Decodes an absence period into LocalDate start and end values through
 * JavaTimeLocalDateSerializer, and implements AbsencePeriodEntity so it serves directly as the
 * domain period.
 */
package planday.repository.absence.network.model

import java.time.LocalDate
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AbsencePeriodEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

@Serializable
data class AbsencePeriodResponse(
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val start: LocalDate,
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val end: LocalDate
) : AbsencePeriodEntity
