/*
 * Closed set of states a shift can be in.
 */
package planday.domain.shiftrequests.entities

/**
 * Seven constants, including UNKNOWN.
 */
enum class ShiftStatusEntity {
    REQUESTED,
    UNASSIGNED,
    FOR_SALE,
    SWAP_REQUEST_PENDING,
    HANDOVER_REQUEST_PENDING,
    APPROVED,
    UNKNOWN
}
