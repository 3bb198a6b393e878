/*
 * Opens the portal URL screen with the given result listener. The screen is tagged with a fixed
 * string rather than the class name.
 */
package planday.feature.login.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.discovery.PortalUrlFragmentResultListener
import planday.domain.discovery.usecases.GoToPortalUrlUseCase
import planday.feature.login.view.portalurl.PortalUrlFragment

internal class GoToPortalUrlUseCaseImpl(private val navigator: Navigator) : GoToPortalUrlUseCase {
    override fun goToPortalUrl(
        portalUrlFragmentResultListener: PortalUrlFragmentResultListener
    ) {
        val portalUrlFragment =
            PortalUrlFragment()
        portalUrlFragment.resultListener = portalUrlFragmentResultListener
        // This is always one here; the email login flow takes its count for the portal URL screen
        // from its caller instead.
        portalUrlFragment.numberOfTimesToGoBack = 1
        navigator.openFragment(
            fragment = portalUrlFragment,
            isActivityTransition = false,
            tag = "PORTAL_URL_FRAGMENT"
        )
    }
}
