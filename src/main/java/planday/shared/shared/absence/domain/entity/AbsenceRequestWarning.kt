/*
 * Domain contract for a warning; it exposes only its type.
 */
package planday.shared.shared.absence.domain.entity

interface AbsenceRequestWarning {
    val type: AbsenceWarningType
}
