/*
 * Exposes a legacy approve request as an untyped request list.
 */
package planday.domain.absence.entities

interface LegacyAbsenceApproveRequestEntity {
    val requests: List<*>
}
