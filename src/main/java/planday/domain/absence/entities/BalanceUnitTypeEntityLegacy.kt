/*
 * Holds the same DAYS and HOURS constants as BalanceUnitTypeEntity.
 */
package planday.domain.absence.entities

enum class BalanceUnitTypeEntityLegacy {
    DAYS,
    HOURS
}
