/*
 * Serializable wrapper around a balance unit type that may be null.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BalanceUnitDto(
    val type: BalanceUnitTypeDto?,
)
