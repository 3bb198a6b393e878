/*
 * Describes an account in a draft result: id, optional name, validity range and balance.
 */
package planday.domain.absence.entities

data class AbsenceRequestAccountResultEntity(
    val id: Long,
    val name: String?,
    val validityPeriod: LocalDateNullableRangeEntity,
    val balance: AmountResultIEnumerableChangeEntity,
)
