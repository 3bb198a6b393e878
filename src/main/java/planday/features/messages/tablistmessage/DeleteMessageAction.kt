package planday.features.messages.tablistmessage

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Action to delete a message.
 *
 * This implementation handles the request to delete a specific message identified by its [messageId].
 *
 * @property viewModel The [TabListMessageChatViewModel] instance used to manage the view state.
 */
internal class DeleteMessageAction(
    private val viewModel: TabListMessageChatViewModel,
) : (Long) -> Unit {
    override fun invoke(messageId: Long) {
        // The loading call runs synchronously, before the coroutine starts deleting.
        viewModel.showLoadingState(false)
        // Runs in viewModelScope, so the deletion is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.deleteMessageCoroutine(messageId)
        }
    }
}
