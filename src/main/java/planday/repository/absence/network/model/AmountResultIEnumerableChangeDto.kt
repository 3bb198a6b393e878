/*
 * Serializable change record holding balance lists before and after; either side may be null.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AmountResultIEnumerableChangeDto(
    val before: List<AbsenceBalanceDto>?,
    val after: List<AbsenceBalanceDto>?,
)
