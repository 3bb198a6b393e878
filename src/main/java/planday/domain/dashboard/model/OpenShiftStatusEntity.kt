/*
 * Possible open shift statuses: UNASSIGNED, REQUESTED, APPROVED or UNKNOWN.
 */
package planday.domain.dashboard.model

enum class OpenShiftStatusEntity {
    UNASSIGNED,
    REQUESTED,
    APPROVED,
    UNKNOWN
}
