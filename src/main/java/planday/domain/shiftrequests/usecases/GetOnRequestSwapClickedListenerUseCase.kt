/*
 * Exposes the swap transaction flow as input; declares nothing else.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.ShiftSwapTransactionFlow

class GetOnRequestSwapClickedListenerUseCase(val input: ShiftSwapTransactionFlow) {
}
