/*
 * Enumerates the seven shift statuses a view state can carry, including UNKNOWN.
 */
package planday.feature.yourschedule.viewmodel.viewstate

enum class ShiftStatusViewState {
    REQUESTED,
    UNASSIGNED,
    FOR_SALE,
    SWAP_REQUEST_PENDING,
    HANDOVER_REQUEST_PENDING,
    APPROVED,
    UNKNOWN,
}
