/*
 * Serializable validity period with start and end dates converted by JavaTimeLocalDateSerializer,
 * exposed as ValidityPeriodEntity.
 */
package planday.repository.absence.network.model

import java.time.LocalDate

import kotlinx.serialization.Serializable

import planday.domain.absence.entities.ValidityPeriodEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

/**
 * Unlike TimeOffPeriod, either bound may be null.
 */
@Serializable
data class ValidityPeriodResponse(
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val start: LocalDate?,
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val end: LocalDate?
) : ValidityPeriodEntity
