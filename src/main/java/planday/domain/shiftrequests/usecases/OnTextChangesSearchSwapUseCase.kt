/*
 * Holds a ShiftSwapTransactionFlow as the public property input, with no methods of its own.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.ShiftSwapTransactionFlow

class OnTextChangesSearchSwapUseCase(val input: ShiftSwapTransactionFlow)
