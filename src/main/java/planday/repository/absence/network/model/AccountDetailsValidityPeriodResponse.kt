/*
 * Holds the start and end dates of an account's validity period as decoded from the network
 * payload.
 */
package planday.repository.absence.network.model

import java.time.LocalDate
import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AccountDetailsValidityPeriodEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

/**
 * Both dates use JavaTimeLocalDateSerializer because kotlinx.serialization has no built-in
 * LocalDate serializer; either bound may be null.
 */
@Serializable
data class AccountDetailsValidityPeriodResponse(
  @Serializable(with = JavaTimeLocalDateSerializer::class)
  val start: LocalDate?,
  @Serializable(with = JavaTimeLocalDateSerializer::class)
  val end: LocalDate?,
) : AccountDetailsValidityPeriodEntity
