/*
 * Opens a blank compose-message screen. The fragment is built in ComposeMode.New with the caller's
 * back listener and tracking path, then pushed onto the back stack.
 */
package planday.features.messages.navigation

import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.OnNavigateBackToMessageListListener
import planday.domain.messages.usecases.GoToComposeMessage
import planday.features.messages.composemessage.ComposeMessageFragment
import planday.features.messages.utils.ComposeMode
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToComposeMessageImpl(
    private val navigator: Navigator,
) : GoToComposeMessage {
    override fun openComposeMessage(
        onNavigateBackListener: OnNavigateBackToMessageListListener?,
        navigationPath: List<NavigationPath>,
    ) {
        val fragment = ComposeMessageFragment.newInstance(
            mode = ComposeMode.New,
            onNavigateBackToMessageListListener = onNavigateBackListener,
            navigationPath = navigationPath
        )

        // The listener may be null and is passed through unchanged. The fragment is added with
        // addToBackStack set to true.
        navigator.navigateTo(fragment, addToBackStack = true)
    }
}
