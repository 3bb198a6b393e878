// Stand-in for the chat SDK (io.getstream.chat.android.compose.viewmodel.channel
// .ChannelAttachmentsViewModel): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.viewmodel.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.feature.channel.attachments.ChannelAttachmentsViewEvent
import io.getstream.result.Error
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The attachments of [attachmentTypes] in the channel [cid], newest first, that pass
 * [localFilter]; shown a page of [PAGE_SIZE] at a time.
 */
public class ChannelAttachmentsViewModel internal constructor(
    private val chatClient: ChatClient,
    internal val cid: String,
    private val attachmentTypes: List<String>,
    private val localFilter: (Attachment) -> Boolean,
) : ViewModel() {

    internal data class Item(val message: Message, val attachment: Attachment)

    internal data class State(val items: List<Item>, val canLoadMore: Boolean, val channelExists: Boolean)

    private val _events = MutableSharedFlow<ChannelAttachmentsViewEvent>(extraBufferCapacity = 16)

    /** One-shot events, such as a failed [loadMore]. */
    public val events: SharedFlow<ChannelAttachmentsViewEvent> = _events.asSharedFlow()

    private val limit = MutableStateFlow(PAGE_SIZE)

    internal val state: StateFlow<State> = combine(chatClient.store.channels, limit) { channels, limit ->
        build(channels[cid], limit)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, build(chatClient.store.channel(cid), PAGE_SIZE))

    /** Shows the next page; fails when the channel is not held. */
    internal fun loadMore() {
        if (chatClient.store.channel(cid) == null) {
            _events.tryEmit(ChannelAttachmentsViewEvent.LoadMoreError(Error.GenericError("Channel $cid does not exist")))
            return
        }
        if (state.value.canLoadMore) limit.value += PAGE_SIZE
    }

    private fun build(channel: Channel?, limit: Int): State {
        val all = channel?.messages.orEmpty()
            .sortedByDescending { it.createdAt }
            .flatMap { message ->
                message.attachments
                    .filter { it.type in attachmentTypes && localFilter(it) }
                    .map { Item(message, it) }
            }
        return State(items = all.take(limit), canLoadMore = all.size > limit, channelExists = channel != null)
    }

    internal companion object {
        const val PAGE_SIZE = 30
    }
}
