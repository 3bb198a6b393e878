/*
 * Opens the swap screen by creating a new fragment, storing the selected swap entity on it, then
 * passing it to the navigator.
 */
package planday.feature.transactions.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.shiftrequests.entities.SelectedSwapShiftEntity
import planday.domain.shiftrequests.usecases.GoToSwapTransactionUseCase
import planday.feature.transactions.swap.container.view.SwapTransactionFragment

class GoToSwapTransactionUseCaseImpl(private val navigator: Navigator) : GoToSwapTransactionUseCase {

    override fun navigateToSwapTransaction(swapTransactionInfoEntity: SelectedSwapShiftEntity) {
        val fragment = SwapTransactionFragment().apply {
            // The explicit this selects the fragment property, since the parameter has the same
            // name.
            this.swapTransactionInfoEntity = swapTransactionInfoEntity
        }

        navigator.navigateTo(fragment)
    }

}
