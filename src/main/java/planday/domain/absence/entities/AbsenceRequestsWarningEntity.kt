/*
 * Describes a request warning solely by its AbsenceRequestsWarningType value.
 */
package planday.domain.absence.entities

interface AbsenceRequestsWarningEntity{
    val type: AbsenceRequestsWarningType
}
