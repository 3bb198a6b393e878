/*
 * Lists warning kinds; NEGATIVE_BALANCE_RISK is the only one defined.
 */
package planday.domain.absence.entities

enum class AbsenceRequestsWarningType {
    NEGATIVE_BALANCE_RISK
}
