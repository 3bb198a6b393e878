/*
 * Holds a ShiftHandoverTransactionFlow as the public property input, with no methods of its own.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.ShiftHandoverTransactionFlow

class OnTextChangesSearchHandoverUseCase(val input: ShiftHandoverTransactionFlow)
