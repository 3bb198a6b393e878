/*
 * Holds the shift transaction options decoded for a shift's details and turns them into domain
 * types: the JSON key availableActions fills availableActionsDto, and availableActionsEntity
 * converts that list into ShiftTransactionTypeEntity values. The class itself implements
 * ShiftTransactionEntity, so the handover and swap details, either of which may be null, pass
 * through without mapping.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.domain.mobile_schedule.entities.ShiftTransactionEntity
import planday.domain.mobile_schedule.entities.ShiftTransactionTypeEntity

@Serializable
data class ShiftDetailsShiftTransaction(
    @SerialName("availableActions")
    val availableActionsDto: List<ShiftDetailsShiftTransactionType>,
    val handoverShiftDetails: HandoverShiftDetails?,
    val swapShiftDetails: SwapShiftDetails?
) : ShiftTransactionEntity {

    /**
     * Recomputed on every read, keeping order and duplicates; an empty list gives an empty list.
     * The when has no else branch, so a new enum constant will not compile until it is mapped
     * here.
     */
    val availableActionsEntity: List<ShiftTransactionTypeEntity>
        get() = availableActionsDto.map {
            when (it) {
                ShiftDetailsShiftTransactionType.SWAP -> ShiftTransactionTypeEntity.SWAP
                ShiftDetailsShiftTransactionType.HANDOVER -> ShiftTransactionTypeEntity.HANDOVER
                ShiftDetailsShiftTransactionType.SELL -> ShiftTransactionTypeEntity.SELL
                ShiftDetailsShiftTransactionType.CANCEL_SWAP -> ShiftTransactionTypeEntity.CANCEL_SWAP
                ShiftDetailsShiftTransactionType.CANCEL_HANDOVER -> ShiftTransactionTypeEntity.CANCEL_HANDOVER
                ShiftDetailsShiftTransactionType.CANCEL_SELL -> ShiftTransactionTypeEntity.CANCEL_SELL
                ShiftDetailsShiftTransactionType.REQUEST_OPEN_SHIFT -> ShiftTransactionTypeEntity.REQUEST_OPEN_SHIFT
                ShiftDetailsShiftTransactionType.CANCEL_REQUEST_OPEN_SHIFT -> ShiftTransactionTypeEntity.CANCEL_REQUEST_OPEN_SHIFT
                ShiftDetailsShiftTransactionType.UNKNOWN -> ShiftTransactionTypeEntity.UNKNOWN
            }
        }
}
