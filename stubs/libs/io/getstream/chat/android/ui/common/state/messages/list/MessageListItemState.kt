// Stand-in for the chat SDK (io.getstream.chat.android.ui.common.state.messages.list): written
// from the app's calls, not the real library.
package io.getstream.chat.android.ui.common.state.messages.list

import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message

/** One row of the message list. */
public sealed interface MessageListItemState

/**
 * A regular message. [messageReadBy] holds the reads of the other members that reach the
 * message's time; [isMessageRead] is true when there is at least one and [readCount] is their
 * number.
 */
public data class MessageItemState(
    val message: Message,
    val isMine: Boolean = false,
    val isMessageRead: Boolean = false,
    val messageReadBy: List<ChannelUserRead> = emptyList(),
    val readCount: Int = messageReadBy.size,
) : MessageListItemState

/** A system message (type "system"). */
public data class SystemMessageItemState(val message: Message) : MessageListItemState
