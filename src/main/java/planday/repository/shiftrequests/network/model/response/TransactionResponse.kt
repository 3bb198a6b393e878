/*
 * Decodes a shift transaction payload with kotlinx.serialization and exposes it through the domain
 * TransactionEntity interface. The swap and handover detail objects are returned as they are. The
 * available actions and the shift status are turned into domain enums each time they are read.
 * Equality, hashing and the string form are written out by hand over all four constructor values,
 * so a new field must be added to all three.
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.Serializable
import planday.domain.shiftrequests.entities.ShiftRequestsShiftTransactionTypeEntity
import planday.domain.shiftrequests.entities.ShiftStatusEntity
import planday.domain.shiftrequests.entities.TransactionEntity

@Serializable
class TransactionResponse(
    val availableActions: List<ShiftRequestsShiftTransactionType>,
    private val handoverShiftDetails: HandoverShiftDetailsResponse?,
    private val swapShiftDetails: SwapShiftDetailsResponse?,
    @Serializable(with = ShiftTransactionStatusDefaultSerializer::class)
    private val shiftStatus: ShiftStatusResponse?,
) : TransactionEntity {

    /**
     * Returns the stored response object under the interface's name, with the narrower response
     * type.
     */
    override val swapDetails: SwapShiftDetailsResponse?
        get() = swapShiftDetails
    override val handoverDetails: HandoverShiftDetailsResponse?
        get() = handoverShiftDetails
    /**
     * Builds a new list on every read, sized to availableActions and in the same order; for
     * example [SWAP, CANCEL_SELL] becomes the domain [SWAP, CANCEL_SELL]. The when has no else, so
     * a new network constant stops compilation until it is mapped here.
     */
    override val shiftTypes
        get() = ArrayList<ShiftRequestsShiftTransactionTypeEntity>(availableActions.size).also { list ->
            availableActions.forEach { transactionType ->
                list.add(
                    when (transactionType) {
                        ShiftRequestsShiftTransactionType.SWAP -> ShiftRequestsShiftTransactionTypeEntity.SWAP
                        ShiftRequestsShiftTransactionType.HANDOVER -> ShiftRequestsShiftTransactionTypeEntity.HANDOVER
                        ShiftRequestsShiftTransactionType.SELL -> ShiftRequestsShiftTransactionTypeEntity.SELL
                        ShiftRequestsShiftTransactionType.CANCEL_SWAP -> ShiftRequestsShiftTransactionTypeEntity.CANCEL_SWAP
                        ShiftRequestsShiftTransactionType.CANCEL_HANDOVER -> ShiftRequestsShiftTransactionTypeEntity.CANCEL_HANDOVER
                        ShiftRequestsShiftTransactionType.CANCEL_SELL -> ShiftRequestsShiftTransactionTypeEntity.CANCEL_SELL
                        ShiftRequestsShiftTransactionType.REQUEST_SHIFT -> ShiftRequestsShiftTransactionTypeEntity.REQUEST_SHIFT
                        ShiftRequestsShiftTransactionType.CANCEL_REQUEST_SHIFT -> ShiftRequestsShiftTransactionTypeEntity.CANCEL_REQUEST_SHIFT
                        ShiftRequestsShiftTransactionType.UNKNOWN -> ShiftRequestsShiftTransactionTypeEntity.UNKNOWN
                    }
                )
            }
        }

    /**
     * A null shiftStatus reaches the else branch, so the result is never null and becomes UNKNOWN.
     * The network constants SWAP_PENDING and HANDOVER_PENDING map to domain names with REQUEST in
     * them.
     */
    override fun getShiftStatus() = when (shiftStatus) {
        ShiftStatusResponse.REQUESTED -> ShiftStatusEntity.REQUESTED
        ShiftStatusResponse.UNASSIGNED -> ShiftStatusEntity.UNASSIGNED
        ShiftStatusResponse.FOR_SALE -> ShiftStatusEntity.FOR_SALE
        ShiftStatusResponse.SWAP_PENDING -> ShiftStatusEntity.SWAP_REQUEST_PENDING
        ShiftStatusResponse.HANDOVER_PENDING -> ShiftStatusEntity.HANDOVER_REQUEST_PENDING
        ShiftStatusResponse.APPROVED -> ShiftStatusEntity.APPROVED
        ShiftStatusResponse.UNKNOWN -> ShiftStatusEntity.UNKNOWN
        else -> ShiftStatusEntity.UNKNOWN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionResponse) return false

        // List equality compares the elements in order, so the same actions in a different order
        // are not equal.
        if (availableActions != other.availableActions) return false
        if (handoverShiftDetails != other.handoverShiftDetails) return false
        if (swapShiftDetails != other.swapShiftDetails) return false
        if (shiftStatus != other.shiftStatus) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0. This hash must use the same fields as equals so that equal objects
        // hash alike.
        var result = availableActions.hashCode()
        result = 31 * result + (handoverShiftDetails?.hashCode() ?: 0)
        result = 31 * result + (swapShiftDetails?.hashCode() ?: 0)
        result = 31 * result + (shiftStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The output includes the nested detail objects' own toString text.
        return "TransactionResponse(" +
            "availableActionsDto=$availableActions, " +
            "handoverShiftDetails=$handoverShiftDetails, " +
            "swapShiftDetails=$swapShiftDetails, " +
            "shiftStatusDto=$shiftStatus" +
            ")"
    }
}
