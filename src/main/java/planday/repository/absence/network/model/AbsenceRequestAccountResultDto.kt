/*
 * Serializable account entry with its id, optional name, validity period and balance.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceRequestAccountResultDto(
    val id: Long,
    val name: String?,
    val validityPeriod: LocalDateNullableRangeDto,
    val balance: AmountResultIEnumerableChangeDto,
)
