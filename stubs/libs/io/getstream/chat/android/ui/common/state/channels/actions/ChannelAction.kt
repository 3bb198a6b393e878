// Stand-in for the chat SDK (io.getstream.chat.android.ui.common.state.channels.actions): written
// from the app's calls, not the real library.
package io.getstream.chat.android.ui.common.state.channels.actions

import io.getstream.chat.android.models.Channel

/** An action on a channel of the channel list that waits for the user's confirmation. */
public sealed interface ChannelAction {
    public val channel: Channel
}

public data class LeaveGroup(override val channel: Channel) : ChannelAction

public data class DeleteConversation(override val channel: Channel) : ChannelAction
