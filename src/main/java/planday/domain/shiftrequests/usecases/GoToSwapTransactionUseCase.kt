/*
 * Declares navigation to the swap transaction for one selected swap shift entity.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.entities.SelectedSwapShiftEntity

interface GoToSwapTransactionUseCase {
  fun navigateToSwapTransaction(selectedSwapShiftEntity: SelectedSwapShiftEntity)
}
