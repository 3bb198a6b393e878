/*
 * Opens the message composer; the back listener may be null and navigationPath tells tracking
 * where the user came from.
 */
package planday.domain.messages.usecases

import planday.domain.messages.OnNavigateBackToMessageListListener
import planday.shared.shared.tracking.domain.entity.NavigationPath

interface GoToComposeMessage {
    fun openComposeMessage(
        onNavigateBackListener: OnNavigateBackToMessageListListener?,
        navigationPath: List<NavigationPath>,
    )
}
