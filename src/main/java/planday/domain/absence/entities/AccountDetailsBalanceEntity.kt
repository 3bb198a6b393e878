/*
 * Describes a balance as a Double value measured in days or hours.
 */
package planday.domain.absence.entities

interface AccountDetailsBalanceEntity {
    val unitType: AccountDetailsBalanceUnitTypeEntity
    val value: Double;
}
