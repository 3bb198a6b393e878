/*
 * Enum of shift actions listed in ShiftActionTimeSheet.availableActions.
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.Serializable

@Serializable(with = ShiftRequestShiftTransactionTypeDefaultSerializer::class)
enum class ShiftRequestsShiftTransactionType {
    SWAP,
    HANDOVER,
    SELL,
    CANCEL_SWAP,
    CANCEL_HANDOVER,
    CANCEL_SELL,
    REQUEST_SHIFT,
    CANCEL_REQUEST_SHIFT,
    /**
     * UNKNOWN is passed to the serializer as its default, so it must stay declared.
     */
    UNKNOWN;
}
