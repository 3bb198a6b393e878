// Stand-in for the chat SDK (io.getstream.chat.android.models.Channel): written from the app's
// calls, not the real library.
package io.getstream.chat.android.models

import java.util.Date

/**
 * A chat channel. [cid] is "type:id" and is empty for the blank `Channel()` the app uses as a
 * placeholder.
 */
public data class Channel(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val type: String = "",
    val memberCount: Int = 0,
    val members: List<Member> = emptyList(),
    val messages: List<Message> = emptyList(),
    val read: List<ChannelUserRead> = emptyList(),
    val createdBy: User = User(),
    val createdAt: Date? = null,
    val lastMessageAt: Date? = null,
    val team: String = "",
    val extraData: Map<String, Any> = emptyMap(),
) {
    val cid: String
        get() = if (id.isEmpty() || type.isEmpty()) "" else "$type:$id"
}
