// Stand-in for the chat SDK (io.getstream.chat.android.compose.viewmodel.channel
// .ChannelInfoViewModel): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.viewmodel.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.extensions.isAnonymousChannel
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoMemberViewEvent
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent
import io.getstream.result.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The channel info of [cid]: the channel as [chatClient] holds it, and the handling of what the
 * user does on the info screens. Navigation, modals and failures come out of [events].
 */
public class ChannelInfoViewModel internal constructor(
    private val chatClient: ChatClient,
    internal val cid: String,
) : ViewModel() {

    private val _events = MutableSharedFlow<ChannelInfoViewEvent>(extraBufferCapacity = 16)

    /** One-shot events for the host: navigation, modals to show and failures. */
    public val events: SharedFlow<ChannelInfoViewEvent> = _events.asSharedFlow()

    internal val channel: StateFlow<Channel?> = chatClient.store.channels
        .map { it[cid] }
        .stateIn(viewModelScope, SharingStarted.Eagerly, chatClient.store.channel(cid))

    internal val currentUser: StateFlow<User?> = chatClient.user

    internal fun onViewAction(action: ChannelInfoViewAction) {
        when (action) {
            ChannelInfoViewAction.PinnedMessagesClick -> emit(ChannelInfoViewEvent.NavigateToPinnedMessages)
            ChannelInfoViewAction.MediaAttachmentsClick -> emit(ChannelInfoViewEvent.NavigateToMediaAttachments)
            ChannelInfoViewAction.FilesAttachmentsClick -> emit(ChannelInfoViewEvent.NavigateToFilesAttachments)
            is ChannelInfoViewAction.MemberClick -> emit(ChannelInfoViewEvent.MemberInfoModal(cid, action.member))
            ChannelInfoViewAction.LeaveChannelClick -> emit(ChannelInfoViewEvent.LeaveChannelModal)
            ChannelInfoViewAction.DeleteChannelClick -> emit(ChannelInfoViewEvent.DeleteChannelModal)
            ChannelInfoViewAction.LeaveChannelConfirmationClick -> {
                val me = chatClient.getCurrentUser()
                val (type, id) = typeAndId()
                // This stub runs each request here and at the two confirmations below with
                // execute(), which waits on the calling thread, whereas the SDK's view model makes
                // such calls inside a coroutine.
                val result = me?.let { chatClient.removeMembers(type, id, listOf(it.id)).execute() }
                emit(if (result is Result.Success) ChannelInfoViewEvent.NavigateUp else ChannelInfoViewEvent.LeaveChannelError)
            }
            ChannelInfoViewAction.DeleteChannelConfirmationClick -> {
                val (type, id) = typeAndId()
                val result = chatClient.deleteChannel(type, id).execute()
                emit(if (result is Result.Success) ChannelInfoViewEvent.NavigateUp else ChannelInfoViewEvent.DeleteChannelError)
            }
            is ChannelInfoViewAction.RemoveMemberConfirmationClick -> {
                val (type, id) = typeAndId()
                val result = chatClient.removeMembers(type, id, listOf(action.memberId)).execute()
                if (result !is Result.Success) emit(ChannelInfoViewEvent.RemoveMemberError)
            }
        }
    }

    /**
     * Writing to a member opens the distinct channel of the user and the member when one is held,
     * else asks the host to create it.
     */
    internal fun onMemberViewEvent(event: ChannelInfoMemberViewEvent) {
        when (event) {
            is ChannelInfoMemberViewEvent.MessageMember -> {
                val me = chatClient.getCurrentUser()
                val distinctCid = event.distinctCid ?: chatClient.store.channels.value.values.firstOrNull { channel ->
                    channel.isAnonymousChannel() &&
                        channel.members.map { it.getUserId() }.toSet() == setOfNotNull(me?.id, event.memberId)
                }?.cid
                emit(
                    if (distinctCid != null) {
                        ChannelInfoViewEvent.NavigateToChannel(distinctCid)
                    } else {
                        ChannelInfoViewEvent.NavigateToDraftChannel(event.memberId)
                    },
                )
            }
            is ChannelInfoMemberViewEvent.RemoveMember -> emit(ChannelInfoViewEvent.RemoveMemberModal(event.member))
        }
    }

    private fun typeAndId(): Pair<String, String> = cid.split(':', limit = 2).let { it.first() to it.getOrElse(1) { "" } }

    private fun emit(event: ChannelInfoViewEvent) {
        _events.tryEmit(event)
    }
}
