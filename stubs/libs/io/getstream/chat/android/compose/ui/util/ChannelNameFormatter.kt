// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.util.ChannelNameFormatter):
// written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.util

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

/** Gives the name a channel is shown under. */
public interface ChannelNameFormatter {
    public fun formatChannelName(channel: Channel, currentUser: User?): String
}

/** The channel's own name, else the names of the other members. */
internal object DefaultChannelNameFormatter : ChannelNameFormatter {
    override fun formatChannelName(channel: Channel, currentUser: User?): String {
        if (channel.name.isNotBlank()) return channel.name
        val others = channel.members.map { it.user }.filter { it.id != currentUser?.id }
        return others.joinToString(", ") { it.name.ifBlank { it.id } }.ifEmpty { channel.id }
    }
}
