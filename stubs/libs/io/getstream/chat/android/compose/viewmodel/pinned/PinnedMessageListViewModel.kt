// Stand-in for the chat SDK (io.getstream.chat.android.compose.viewmodel.pinned
// .PinnedMessageListViewModel): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.viewmodel.pinned

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The pinned messages of the channel [cid], the latest pinned first. */
public class PinnedMessageListViewModel internal constructor(
    private val chatClient: ChatClient,
    internal val cid: String,
) : ViewModel() {

    internal val pinnedMessages: StateFlow<List<Message>> = chatClient.store.channels
        .map { pinned(it[cid]) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, pinned(chatClient.store.channel(cid)))

    private fun pinned(channel: Channel?): List<Message> =
        channel?.messages.orEmpty().filter { it.pinned }.sortedByDescending { it.pinnedAt ?: it.createdAt }
}
