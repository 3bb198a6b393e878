// Stand-in for the chat SDK (io.getstream.chat.android.compose.viewmodel.messages
// .MessagesViewModelFactory): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.viewmodel.messages

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.ChatClient

/**
 * Builds the [MessageListViewModel] of the channel [channelId] (a cid), opened at [messageId] and,
 * with [parentMessageId], inside that thread.
 */
public class MessagesViewModelFactory(
    private val context: Context,
    private val channelId: String,
    private val messageId: String? = null,
    private val parentMessageId: String? = null,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(MessageListViewModel::class.java)) {
            "MessagesViewModelFactory can only create a MessageListViewModel, not ${modelClass.name}"
        }
        return MessageListViewModel(ChatClient.instance(), channelId, messageId, parentMessageId) as T
    }
}
