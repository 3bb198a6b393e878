package planday.domain.mobile_schedule.entities

enum class ShiftTransactionTypeEntity {
    //Transactions for own shift
    SWAP,
    HANDOVER,
    SELL,

    /**
     * Cancel counterparts of SWAP, HANDOVER and SELL, in the same order.
     */
    CANCEL_SWAP,
    CANCEL_HANDOVER,
    CANCEL_SELL,

    //Transaction for open shift
    REQUEST_OPEN_SHIFT,
    CANCEL_REQUEST_OPEN_SHIFT,

    UNKNOWN,
}
