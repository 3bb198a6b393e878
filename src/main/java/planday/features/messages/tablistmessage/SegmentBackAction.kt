package planday.features.messages.tablistmessage

/**
 * Handles the compose action of the currently selected segment.
 *
 * In the chat segment it opens the recipient selector for a new group, in the message segment
 * it either shows the message type selection dialog or opens message composing.
 */
internal class SegmentBackAction(
    private val viewModel: TabListMessageChatViewModel,
) : () -> Unit {
    override fun invoke() {
        val currentState = viewModel.getCurrentState()
        when (currentState.selectedSegment) {
            MessageSegment.MESSAGE -> {
                // The selection dialog appears only when both messages and SMS are allowed.
                // Otherwise message composing opens directly.
                val canSendIndividualMessage =
                    currentState.isAllowedToSendMessage && currentState.isAllowedToSendSms
                if (canSendIndividualMessage) {
                    viewModel.updateState(
                        currentState.copy(isMultiMessageModalOpen = true),
                    )
                } else {
                    viewModel.navigateToComposeMessage()
                }
            }

            // Before the chat is initialized, the chat segment ignores the action. New groups
            // start with no excluded members.
            MessageSegment.CHAT -> if (currentState.isChatInitialized) viewModel.goToRecipientSelector(
                excludeMemberIds = emptyList(),
                isNewGroupMode = true,
            )
        }
    }
}
