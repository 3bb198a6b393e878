/*
 * Opens the requests screen through the navigator and passes the caller's navigation path along as
 * a list.
 */
package planday.features.requests.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToRequestsUseCase
import planday.features.requests.list.view.RequestsFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToRequestsUseCaseImpl(val navigator: Navigator) : GoToRequestsUseCase {
    override fun openRequests(vararg navigationPath: NavigationPath) =
        navigator.navigateTo(RequestsFragment().apply {
            // Varargs become a list, so a call with no arguments gives an empty path.
            this.navigationPath = navigationPath.asList()
        })
}
