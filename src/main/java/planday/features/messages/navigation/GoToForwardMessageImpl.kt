/*
 * Opens the message composer in forward mode for an existing message. The message entity is turned
 * into a view state relative to the current employee, whose id is read from the basic info
 * provider at call time. The fragment is pushed onto the back stack with no back listener.
 */
package planday.features.messages.navigation

import com.dorvofen.biz.modularisation.BasicInfoProvider
import com.dorvofen.ui.navigation.Navigator
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.usecases.GoToForwardMessage
import planday.features.messages.composemessage.ComposeMessageFragment
import planday.features.messages.tablistmessage.MessageViewState
import planday.features.messages.utils.ComposeMode
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToForwardMessageImpl(
    private val navigator: Navigator,
    private val basicInfoProvider: BasicInfoProvider
) : GoToForwardMessage {

    override fun openForwardMessage(
        messageEntity: MessageEntity,
        navigationPath: List<NavigationPath>
    ) {
        val forward = ComposeMode.Forward(
            MessageViewState.toViewState(
                basicInfoProvider.getSingletonInstance().currentEmployeeId,
                messageEntity
            )
        )
        val fragment = ComposeMessageFragment.newInstance(
            mode = forward,
            onNavigateBackToMessageListListener = null,
            navigationPath = listOf(NavigationPath.Message) + navigationPath
        )

        navigator.navigateTo(fragment, addToBackStack = true)
    }
}
