/*
 * Serializable balance: a numeric amount paired with its unit.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceBalanceDto(
    val value: Double,
    val unit: BalanceUnitDto,
)
