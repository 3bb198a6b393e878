/*
 * Opens the compose screen in reply mode for a given message. The message entity is turned into a
 * view state for the current employee, wrapped in ComposeMode.Reply and passed to
 * ComposeMessageFragment.newInstance, and the navigator then shows that fragment.
 */
package planday.features.messages.navigation

import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.usecases.GoToReplyMessage
import planday.features.messages.composemessage.ComposeMessageFragment
import planday.features.messages.tablistmessage.MessageViewState
import planday.features.messages.utils.ComposeMode
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToReplyMessageImpl(
    private val navigator: Navigator,
    private val basicInfoProvider: BasicInfoProvider,
) : GoToReplyMessage {

    override fun openReplyMessage(messageEntity: MessageEntity, navigationPath: List<NavigationPath>) {
        val viewState = MessageViewState.toViewState(basicInfoProvider.getSingletonInstance().currentEmployeeId, messageEntity)
        val mode = ComposeMode.Reply(viewState)
        // The second argument is null, and the caller's navigation path is passed on unchanged.
        val fragment = ComposeMessageFragment.newInstance(mode, null, navigationPath)
        navigator.navigateTo(fragment)
    }
}
