// Stand-in for the chat SDK (io.getstream.chat.android.models.ChannelUserRead): written from the
// app's calls, not the real library.
package io.getstream.chat.android.models

import java.util.Date

/** How far [user] has read a channel: everything created at or before [lastRead] counts as read. */
public data class ChannelUserRead(
    val user: User,
    val lastReceivedEventDate: Date,
    val unreadMessages: Int,
    val lastRead: Date,
    val lastReadMessageId: String?,
)
