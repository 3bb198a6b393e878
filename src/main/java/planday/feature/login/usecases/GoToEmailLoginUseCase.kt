/*
 * Opens the email login screen on top of the current screens. The caller supplies the listener for
 * portal URL results and how many times to go back from the portal URL screen, and both are handed
 * to the fragment.
 */
package planday.feature.login.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.discovery.PortalUrlFragmentResultListener
import planday.feature.login.view.emaillogin.EmailLoginFragment

/**
 * Use case for navigating to the EmailLogin screen
 */
class GoToEmailLoginUseCase(private val navigator: Navigator) {

    fun openEmailLogin(
        portalUrlFragmentResultListener: PortalUrlFragmentResultListener,
        numberOfTimeToGoBackFromPortalUrlScreen: Int
    ) {
        // Both fields are set on the instance before it is handed to the navigator.
        val emailLoginFragment = EmailLoginFragment()
        emailLoginFragment.portalUrlFragmentResultListener = portalUrlFragmentResultListener
        emailLoginFragment.numberOfTimeToGoBackFromPortalUrlScreen = numberOfTimeToGoBackFromPortalUrlScreen

        // The existing back stack is kept, and the fragment is tagged with its class's simple
        // name.
        navigator.openFragment(
            fragment = emailLoginFragment,
            clearStack = false,
            isActivityTransition = false,
            tag = emailLoginFragment::class.java.simpleName
        )
    }
}
