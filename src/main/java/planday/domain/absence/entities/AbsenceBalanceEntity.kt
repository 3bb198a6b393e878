/*
 * Pairs an absence balance amount with the unit it is measured in.
 */
package planday.domain.absence.entities

data class AbsenceBalanceEntity(
    val value: Double,
    val unit: BalanceUnitEntity,
)
