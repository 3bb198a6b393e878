/*
 * Balance units, days or hours, the same constants as BalanceUnitTypeEntityLegacy.
 */
package planday.domain.absence.entities

enum class BalanceUnitTypeEntity {
    DAYS,
    HOURS
}
