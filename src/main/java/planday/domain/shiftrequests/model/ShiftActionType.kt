/*
 * Shift actions, each with the numeric id that use cases send to the repository as a request's
 * action type.
 */
package planday.domain.shiftrequests.model

/**
 * Within each hundred the base is the action, +1 cancels it, and +2 or +3 accept or reject it.
 */
enum class ShiftActionType(val id:Long)  {
    TRADE_WITH_COLLEAGUE(200),
    CANCEL_TRADE_WITH_COLLEAGUE(201),
    ACCEPT_SWAP_WITH_COLLEAGUE(202),
    REJECT_SWAP_WITH_COLLEAGUE(203),

    SELL_SHIFT(300),
    CANCEL_SELL_SHIFT(301),
    RELEASE(400),
    EDIT(500),
    REQUEST_SHIFT(600),
    CANCEL_SHIFT_REQUEST(601),

    HANDOVER_TO_COLLEAGUE(800),
    CANCEL_HANDOVER_TO_COLLEAGUE(801),
    ACCEPT_HANDOVER_TO_COLLEAGUE(802),
    REJECT_HANDOVER_TO_COLLEAGUE(803)
}
