/*
 * Opens the contracts screen for a given status filter. It builds a ContractsFragment with that
 * filter and passes it to the Navigator.
 */
package planday.features.documents.usecases

import com.dorvofen.ui.navigation.Navigator

import planday.domain.contracts.ContractsStatusFilter
import planday.domain.contracts.usecases.GoToContractsUseCase
import planday.features.documents.view.ContractsFragment

internal class GoToContractsUseCaseImpl(
    private val navigator: Navigator,
) : GoToContractsUseCase {
    override fun navigate(filter: ContractsStatusFilter) {
        val fragment = ContractsFragment.newInstance(
            filter = filter
        )
        // A new fragment is created on each call and sent with the fixed CONTRACTS_FRAGMENT tag.
        navigator.navigateTo(
            fragment = fragment,
            tag = "CONTRACTS_FRAGMENT"
        )
    }
}
