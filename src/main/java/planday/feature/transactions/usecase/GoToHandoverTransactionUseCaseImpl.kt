/*
 * Opens the handover screen by building a new fragment, giving it the selected shift entity, then
 * handing it to the navigator.
 */
package planday.feature.transactions.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.shiftrequests.entities.SelectedHandoverShiftEntity
import planday.domain.shiftrequests.usecases.GoToHandoverTransactionUseCase
import planday.feature.transactions.handover.container.view.HandoverShiftFragment

class GoToHandoverTransactionUseCaseImpl(private val navigator: Navigator) : GoToHandoverTransactionUseCase {

    override fun navigateToHandoverTransaction(handoverTransactionEntity: SelectedHandoverShiftEntity) {
        val fragment = HandoverShiftFragment().apply {
            // Assigned before navigation so the navigator receives an already populated fragment.
            selectedHandoverShiftEntity = handoverTransactionEntity
        }
        navigator.navigateTo(fragment)
    }
}
