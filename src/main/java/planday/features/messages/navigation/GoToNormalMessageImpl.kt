/*
 * Opens the detail screen for a message, using the sent-message view when the current employee is
 * its sender and the received view otherwise. Both fragments get the same entity, back listener
 * and tracking path, and both are added to the back stack.
 */
package planday.features.messages.navigation

import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.OnNavigateBackToMessageListListener
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.usecases.GoToNormalMessage
import planday.features.messages.messagedetail.MessageDetailFragment
import planday.features.messages.sentmessagedetail.SentMessageDetailFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToNormalMessageImpl(
    private val navigator: Navigator,
    private val basicInfoProvider: BasicInfoProvider
) : GoToNormalMessage {

    override fun openNormalMessage(
        messageEntity: MessageEntity,
        onNavigateBackListener: OnNavigateBackToMessageListListener?,
        navigationPath: List<NavigationPath>
    ) {
        // The employee id is fetched from the provider on each call and compared with the sender's
        // id. Equal ids choose SentMessageDetailFragment.
        val fragment = if (basicInfoProvider.getSingletonInstance().currentEmployeeId == messageEntity.sender.id) {
            SentMessageDetailFragment().apply {
                messageArgument = messageEntity
                navigateBackListener = onNavigateBackListener
                this.navigationPath = navigationPath
            }
        } else {
            MessageDetailFragment().apply {
                messageArgument = messageEntity
                navigateBackListener = onNavigateBackListener
                this.navigationPath = navigationPath
            }
        }

        navigator.navigateTo(fragment, addToBackStack = true)
    }
}
