/*
 * Names three request states, each carrying a fixed text in requestString.
 */
package planday.domain.absence.entities

enum class AbsenceRequestStatusEntity(val requestString: String) {
    SUBMITTED("Submitted"),
    DECLINED("Declined"),
    APPROVED("Approved")
}
