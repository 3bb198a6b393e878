// Stand-in for the chat SDK (io.getstream.chat.android.compose.viewmodel.channels
// .ChannelListViewModel): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.viewmodel.channels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.channels.actions.ChannelAction
import io.getstream.chat.android.ui.common.state.channels.actions.DeleteConversation
import io.getstream.chat.android.ui.common.state.channels.actions.LeaveGroup
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The channels [chatClient] holds that match [filters] (by default those the connected user is a
 * member of), the latest message first; plus the selected channel and the channel action waiting
 * for confirmation.
 */
public class ChannelListViewModel internal constructor(
    private val chatClient: ChatClient,
    private val filters: FilterObject?,
) : ViewModel() {

    public val user: StateFlow<User?> = chatClient.user

    public val connectionState: StateFlow<ConnectionState> = chatClient.connectionState

    /** The channel opened over the list, or null. */
    public val selectedChannel: MutableState<Channel?> = mutableStateOf(null)

    /** The [LeaveGroup] or [DeleteConversation] waiting for confirmation, or null. */
    public var activeChannelAction: ChannelAction? by mutableStateOf(null)
        private set

    internal val channels: StateFlow<List<Channel>> =
        combine(chatClient.store.channels, chatClient.user) { channels, me ->
            val filter = filters ?: me?.let { Filters.`in`("members", listOf(it.id)) }
            if (filter == null) {
                emptyList()
            } else {
                channels.values.filter { filter.matches(it) }
                    .sortedByDescending { it.lastMessageAt ?: it.createdAt }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    public fun selectChannel(channel: Channel?) {
        selectedChannel.value = channel
    }

    /** Asks for confirmation of [channelAction]. */
    public fun performChannelAction(channelAction: ChannelAction) {
        activeChannelAction = channelAction
    }

    public fun dismissChannelAction() {
        activeChannelAction = null
    }

    /** The connected user leaves [channel]. */
    public fun leaveGroup(channel: Channel) {
        dismissChannelAction()
        val me = chatClient.getCurrentUser() ?: return
        chatClient.removeMembers(channel.type, channel.id, listOf(me.id)).execute()
    }

    public fun deleteConversation(channel: Channel) {
        dismissChannelAction()
        chatClient.deleteChannel(channel.type, channel.id).execute()
    }
}
