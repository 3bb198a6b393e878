/*
 * Opens a blank SMS composer in ComposeMode.New, adds it to the back stack and forwards the
 * caller's optional back listener.
 */
package planday.features.messages.navigation

import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.OnNavigateBackToMessageListListener
import planday.domain.messages.usecases.GoToComposeSMS
import planday.features.messages.composesms.ComposeSmsFragment
import planday.features.messages.utils.ComposeMode
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToComposeSmsImpl(
    private val navigator: Navigator,
) : GoToComposeSMS {

    override fun openComposeSms(onNavigateBackListener: OnNavigateBackToMessageListListener?) {
        // The tracking path is fixed to a single Messaging entry, since this call takes no path
        // from the caller.
        val fragment = ComposeSmsFragment.newInstance(
            navigationPath = listOf(NavigationPath.Messaging),
            composeMode = ComposeMode.New,
            onNavigateBackToMessagesListener = onNavigateBackListener
        )

        navigator.navigateTo(fragment, addToBackStack = true)
    }
}
