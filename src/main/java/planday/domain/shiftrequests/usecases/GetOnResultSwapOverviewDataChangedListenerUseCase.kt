/*
 * Holds the swap transaction flow publicly; declares no other members.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.ShiftSwapTransactionFlow

class GetOnResultSwapOverviewDataChangedListenerUseCase(val shiftTransactionFlow: ShiftSwapTransactionFlow) {
}
