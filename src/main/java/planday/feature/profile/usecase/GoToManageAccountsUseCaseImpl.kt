/*
 * Implements the domain GoToManageAccountsUseCase by handing a new ManageAccountsFragment to the
 * injected navigator, so callers that depend on the interface never reference the fragment class.
 */
package planday.feature.profile.usecase

import com.dorvofen.ui.navigation.Navigator
import javax.inject.Inject
import planday.domain.general.usecases.GoToManageAccountsUseCase
import planday.feature.profile.manageaccounts.view.ManageAccountsFragment

class GoToManageAccountsUseCaseImpl @Inject constructor(
    private val navigator: Navigator
) : GoToManageAccountsUseCase {

    override fun execute() {
        // Each call builds a new fragment instance, and none is kept between calls.
        val fragment = ManageAccountsFragment()
        navigator.navigateTo(fragment)
    }
}
