/*
 * Holds a ShiftSwapTransactionFlow as the public property shiftTransactionFlow, with no methods of
 * its own.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.ShiftSwapTransactionFlow

class OnSwapShiftSelectedUseCase(val shiftTransactionFlow: ShiftSwapTransactionFlow)
