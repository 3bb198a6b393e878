/*
 * Shift transaction actions as read from the network, decoded through
 * TransactionTypeDefaultSerializer and mapped one-to-one in ShiftDetailsShiftTransaction.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable

@Serializable(with = TransactionTypeDefaultSerializer::class)
enum class ShiftDetailsShiftTransactionType {
    SWAP,
    HANDOVER,
    SELL,
    CANCEL_SWAP,
    CANCEL_HANDOVER,
    CANCEL_SELL,
    REQUEST_OPEN_SHIFT,
    CANCEL_REQUEST_OPEN_SHIFT,
    UNKNOWN
}
