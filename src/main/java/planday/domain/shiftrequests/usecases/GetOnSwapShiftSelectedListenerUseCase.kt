/*
 * Holds a ShiftSwapTransactionFlow as the public property shiftTransactionFlow and adds no
 * behaviour.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.ShiftSwapTransactionFlow

class GetOnSwapShiftSelectedListenerUseCase(val shiftTransactionFlow: ShiftSwapTransactionFlow)
