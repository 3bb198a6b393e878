/*
 * Holds a ShiftHandoverTransactionFlow as the public property shiftTransactionFlow, with no
 * methods of its own.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.ShiftHandoverTransactionFlow

class OnResultHandoverDataChangedUseCase(val shiftTransactionFlow: ShiftHandoverTransactionFlow)
