/*
 * Exposes a legacy absence request warning only through its kind.
 */
package planday.domain.absence.entities

interface LegacyAbsenceRequestsWarningEntity {
    val type: LegacyAbsenceRequestsWarningType
}
