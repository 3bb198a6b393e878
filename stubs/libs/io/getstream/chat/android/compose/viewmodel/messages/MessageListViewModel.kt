// Stand-in for the chat SDK (io.getstream.chat.android.compose.viewmodel.messages
// .MessageListViewModel): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.viewmodel.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import io.getstream.chat.android.ui.common.state.messages.list.SystemMessageItemState
import io.getstream.result.Result
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * The messages of the channel [cid] held by [chatClient]: the channel's top-level messages, or the
 * thread of [parentMessageId] when one is given. While the view model lives, the channel counts
 * as read by the connected user.
 */
public class MessageListViewModel internal constructor(
    private val chatClient: ChatClient,
    internal val cid: String,
    internal val messageId: String?,
    internal val parentMessageId: String?,
) : ViewModel() {

    /** The channel as held now; a bare channel built from the cid when it is not held. */
    public val channel: Channel
        get() = chatClient.store.channel(cid) ?: cid.split(':', limit = 2).let { parts ->
            Channel(type = parts.first(), id = parts.getOrElse(1) { "" })
        }

    internal val currentUser: StateFlow<User?> = chatClient.user

    internal val items: StateFlow<List<MessageListItemState>> =
        combine(chatClient.store.channels, chatClient.user) { channels, me -> buildItems(channels[cid], me) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, buildItems(chatClient.store.channel(cid), chatClient.getCurrentUser()))

    init {
        chatClient.store.channels
            .onEach { channels ->
                val me = chatClient.getCurrentUser() ?: return@onEach
                val myRead = channels[cid]?.read?.firstOrNull { it.user.id == me.id } ?: return@onEach
                if (myRead.unreadMessages > 0) chatClient.markRead(cid)
            }
            .launchIn(viewModelScope)
    }

    /** Sends [text] to the channel, into the open thread if there is one. */
    internal fun sendMessage(text: String): Result<Message> {
        val (type, id) = cid.split(':', limit = 2).let { it.first() to it.getOrElse(1) { "" } }
        return chatClient.sendMessage(type, id, Message(text = text.trim(), parentId = parentMessageId)).execute()
    }

    internal fun togglePin(message: Message): Result<Message> = chatClient.pinMessage(message, !message.pinned)

    private fun buildItems(channel: Channel?, me: User?): List<MessageListItemState> {
        if (channel == null) return emptyList()
        val messages = if (parentMessageId == null) {
            channel.messages.filter { it.parentId == null }
        } else {
            channel.messages.filter { it.id == parentMessageId || it.parentId == parentMessageId }
        }
        return messages.map { message ->
            if (message.type == "system") {
                SystemMessageItemState(message)
            } else {
                val createdAt = message.createdAt
                val readBy = channel.read
                    .filter { it.user.id != message.user.id && createdAt != null && !it.lastRead.before(createdAt) }
                MessageItemState(
                    message = message,
                    isMine = me != null && message.user.id == me.id,
                    isMessageRead = readBy.isNotEmpty(),
                    messageReadBy = readBy,
                    readCount = readBy.size,
                )
            }
        }
    }
}
