/*
 * Shift statuses, including pending swap and handover requests and an UNKNOWN value.
 */
package planday.domain.dashboard.model

enum class ShiftStatusEntity {
    UNASSIGNED,
    REQUESTED,
    FOR_SALE,
    SWAP_REQUEST_PENDING,
    HANDOVER_REQUEST_PENDING,
    APPROVED,
    UNKNOWN
}
