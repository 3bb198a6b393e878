/*
 * Common contract for a shift transaction: nullable swap and handover details, a mutable list of
 * its types, and its status on demand.
 */
package planday.domain.shiftrequests.entities

import planday.repository.shiftrequests.network.model.response.HandoverShiftDetailsResponse
import planday.repository.shiftrequests.network.model.response.SwapShiftDetailsResponse

interface TransactionEntity {
    val swapDetails: SwapShiftDetailsResponse?
    val handoverDetails: HandoverShiftDetailsResponse?
    val shiftTypes: ArrayList<ShiftRequestsShiftTransactionTypeEntity>
    fun getShiftStatus() : ShiftStatusEntity

}
