/*
 * Closed set of shift transaction kinds.
 */
package planday.domain.shiftrequests.entities

/**
 * SWAP, HANDOVER, SELL and REQUEST_SHIFT each have a CANCEL_ counterpart.
 */
enum class ShiftRequestsShiftTransactionTypeEntity {
    SWAP,
    HANDOVER,
    SELL,
    CANCEL_SWAP,
    CANCEL_HANDOVER,
    CANCEL_SELL,
    REQUEST_SHIFT,
    CANCEL_REQUEST_SHIFT,
    UNKNOWN
}
