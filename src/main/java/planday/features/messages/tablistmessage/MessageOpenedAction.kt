package planday.features.messages.tablistmessage

import planday.domain.messages.entities.MessageStatusEnumEntity
import planday.shared.shared.tracking.domain.entity.MessagesEvents
import planday.shared.shared.tracking.domain.entity.NavigationPath

/**
 * Action triggered when a message item in the list is clicked.
 *
 * This implementation handles the event when a user taps on a message item and navigates to the detailed
 * view of that message, marking it as read in the list.
 *
 * @property viewModel The [TabListMessageChatViewModel] instance used to manage view state and handle navigation logic.
 */
internal class MessageOpenedAction(
    private val viewModel: TabListMessageChatViewModel,
) : (Long) -> Unit {
    override fun invoke(messageId: Long) {
        val currentState = viewModel.getCurrentState()
        // Ids missing from viewModel.messages return early, with no state change, tracking or
        // navigation.
        val message = viewModel.messages.firstOrNull {
            it.id == messageId
        } ?: return

        viewModel.updateState(
            currentState.copy(
                isMultiMessageModalOpen = false,
            ),
        )

        // The status is read before the entry is marked read below, so it reflects the state
        // before opening.
        viewModel.trackActivityEvent(
            event = MessagesEvents.MessageViewOpened(
                isFirstTime =
                    MessageViewState.findRecipientStatusInList(
                        viewModel.accountId,
                        message.recipients,
                    ) == MessageStatusEnumEntity.UNREAD,
            ),
        )
        viewModel.navigateToNormalMessage(
            message = message,
            navigationPath = listOf(NavigationPath.Messaging),
        )

        // State is read again here because the copy taken at the start predates the dialog being
        // closed.
        val newState = viewModel.getCurrentState().copy(
            currentEmployeeId = viewModel.accountId,
            messages = viewModel.getCurrentState().messages.map {
                if (it.messageId == messageId) {
                    // apply changes the existing item object rather than a copy, so every holder
                    // of it sees unread set to false.
                    it.apply {
                        unread = false
                    }
                } else {
                    it
                }
            },
            isFullScreenEmptyScreenShowing = viewModel.messages.isEmpty(),
        )
        viewModel.updateState(newState)
    }
}
