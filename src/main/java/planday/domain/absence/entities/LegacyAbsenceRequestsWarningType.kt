/*
 * Lists legacy warning kinds; negative balance risk is the only one.
 */
package planday.domain.absence.entities

enum class LegacyAbsenceRequestsWarningType {
    NEGATIVE_BALANCE_RISK
}
