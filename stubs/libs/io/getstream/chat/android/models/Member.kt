// Stand-in for the chat SDK (io.getstream.chat.android.models.Member): written from the app's
// calls, not the real library.
package io.getstream.chat.android.models

import java.util.Date

/** Membership of a [user] in a channel. */
public data class Member(
    val user: User,
    val createdAt: Date? = null,
    val channelRole: String? = null,
) {
    public fun getUserId(): String = user.id
}
