/*
 * Exposes the handover transaction flow publicly and declares no further members.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.ShiftHandoverTransactionFlow

class GetOnResultHandoverOverviewDataChangedListenerUseCase(val shiftTransactionFlow: ShiftHandoverTransactionFlow) {
}
