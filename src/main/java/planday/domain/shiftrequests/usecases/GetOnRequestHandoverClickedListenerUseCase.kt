/*
 * Holds the handover transaction flow as a public property; nothing else.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.ShiftHandoverTransactionFlow

class GetOnRequestHandoverClickedListenerUseCase(val shiftTransactionFlow: ShiftHandoverTransactionFlow) {
}
