/*
 * Runs one message action against a MessageListViewModel's controller, chosen by kind. Kind 0
 * hands the action's message to q. Kind 2 clears pending Flag actions and enqueues an asynchronous
 * call for the message. Kind 1 or any other value removes this action from controller.M.
 */
package unnamed

import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.ui.common.state.messages.Flag
import io.getstream.chat.android.ui.common.state.messages.MessageAction

// kotlin.jvm.functions.Function0
class MessageActionCallback(
    @JvmField val viewModel: MessageListViewModel,
    @JvmField val action: MessageAction,
    @JvmField val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = viewModel
        val action = action
        when (kind) {
            0 -> {
                val message = action.a()
                viewModel.q(message, false)
            }
            1 -> {
                val controller = viewModel.a
                controller.M.value = controller.M.value - action
            }
            2 -> {
                val message = action.a()
                val customData = emptyMap<String, String>()
                val controller = viewModel.a
                val onResult = ResultHandlerLambda(0)
                // Drop any pending flag actions before the message is flagged on the server
                val messageActions = controller.M
                val current = messageActions.value
                // Every Flag instance is removed, not only this action, so a collection holding
                // one Flag and one other action keeps only the other.
                messageActions.value = current - messageActions.value.filterIsInstance<Flag>().toSet()
                val chatClient = controller.f_2
                // The call gets the message id and an empty map, and its result goes to
                // ResultCallbackLambda with onResult and the controller. The local removal above
                // has already taken effect before the call runs.
                chatClient.b.h(message.id, customData).enqueue(ResultCallbackLambda(29, onResult, controller))
            }
            else -> {
                val controller = viewModel.a
                controller.M.value = controller.M.value - action
            }
        }
    }
}
