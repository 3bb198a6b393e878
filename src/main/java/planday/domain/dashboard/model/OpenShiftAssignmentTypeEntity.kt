/*
 * Assignment type for open shifts: either OPEN_SHIFT or UNKNOWN.
 */
package planday.domain.dashboard.model

enum class OpenShiftAssignmentTypeEntity {
    OPEN_SHIFT,
    UNKNOWN
}
