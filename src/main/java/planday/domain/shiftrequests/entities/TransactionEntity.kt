package planday.domain.shiftrequests.entities

import planday.repository.shiftrequests.network.model.response.HandoverShiftDetailsResponse
import planday.repository.shiftrequests.network.model.response.SwapShiftDetailsResponse

/**
 * Getters are non-null, so implementations must supply both swap and handover details or throw.
 */
interface TransactionEntity {
    fun getSwapDetails(): SwapShiftDetailsResponse
    fun getHandoverDetails(): HandoverShiftDetailsResponse
    fun getShiftTypes(): ArrayList<TransactionShiftTypeEntity>
    fun getShiftStatus() : ShiftStatusEntity

}
