/*
 * Holds a nullable list of requests as strings, whose entries may also be null.
 */
package planday.domain.absence.entities

interface AbsenceApproveRequestEntity {
    val requests: List<String?>?
}
