/*
 * Units in which a legacy absence account balance is counted.
 */
package planday.domain.absence.entities

enum class LegacyRequestedAbsenceAccountUnit {
    DAYS,
    HOURS
}
