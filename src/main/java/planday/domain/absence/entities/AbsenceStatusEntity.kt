/*
 * Lists six absence states, including UNKNOWN, each with its text in status.
 */
package planday.domain.absence.entities

enum class AbsenceStatusEntity(val status: String) {
    UNKNOWN("Unknown"),
    PENDING("Pending"),
    ACCEPTED("Accepted"),
    DECLINED("Declined"),
    CANCELLED("Cancelled"),
    REVOKED("Revoked")
}
