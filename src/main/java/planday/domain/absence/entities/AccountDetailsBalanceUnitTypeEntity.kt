/*
 * Units a detailed balance can be measured in: days or hours.
 */
package planday.domain.absence.entities

enum class AccountDetailsBalanceUnitTypeEntity {
    DAYS,
    HOURS
}
