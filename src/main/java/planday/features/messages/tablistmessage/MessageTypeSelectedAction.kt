/*
 * Handles the choice made in the message type dialog. SMS first clears isMultiMessageModalOpen in
 * the view state and then opens SMS composing. Message opens message composing and leaves the
 * state unchanged.
 */
package planday.features.messages.tablistmessage

import planday.features.messages.MessageType

internal class MessageTypeSelectedAction(
    private val viewModel: TabListMessageChatViewModel,
) : (MessageType) -> Unit {
    override fun invoke(messageType: MessageType) {
        when (messageType) {
            MessageType.SMS -> {
                val currentState = viewModel.getCurrentState()
                viewModel.updateState(
                    currentState.copy(
                        isMultiMessageModalOpen = false,
                    ),
                )
                viewModel.navigateToComposeSMS()
            }

            MessageType.Message -> {
                viewModel.navigateToComposeMessage()
            }
        }
    }
}
