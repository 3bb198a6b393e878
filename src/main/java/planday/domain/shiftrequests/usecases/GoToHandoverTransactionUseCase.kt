/*
 * Declares navigation to the handover transaction for one selected handover shift entity.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.entities.SelectedHandoverShiftEntity

interface GoToHandoverTransactionUseCase {
  fun navigateToHandoverTransaction(selectedHandoverShiftEntity: SelectedHandoverShiftEntity)
}
