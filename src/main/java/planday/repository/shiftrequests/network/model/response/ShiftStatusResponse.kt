/*
 * Enum of shift statuses, decoded through ShiftTransactionStatusDefaultSerializer.
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.Serializable

@Serializable(with = ShiftTransactionStatusDefaultSerializer::class)
enum class ShiftStatusResponse {
    REQUESTED,
    UNASSIGNED,
    FOR_SALE,
    SWAP_PENDING,
    HANDOVER_PENDING,
    APPROVED,
    /**
     * UNKNOWN is that serializer's default argument.
     */
    UNKNOWN
}
