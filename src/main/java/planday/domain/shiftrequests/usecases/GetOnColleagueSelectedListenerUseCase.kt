/*
 * Exposes the handover transaction flow publicly; declares no members of its own.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.ShiftHandoverTransactionFlow

class GetOnColleagueSelectedListenerUseCase(val shiftTransactionFlow: ShiftHandoverTransactionFlow) {
}
