// Stand-in for the chat SDK: the in-memory store behind the stand-in ChatClient (channels with
// their members, reads and messages, plus the users it has seen), written from the app's calls,
// not the real library.
package io.getstream.chat.android.client

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ChatStore {
    private val _channels = MutableStateFlow<Map<String, Channel>>(emptyMap())

    /** Channels by cid, in creation order. */
    val channels: StateFlow<Map<String, Channel>> = _channels.asStateFlow()

    private val users = HashMap<String, User>()

    fun user(id: String): User = synchronized(users) { users[id] ?: User(id = id, name = id) }

    fun putUser(user: User) {
        synchronized(users) { users[user.id] = user }
    }

    fun channel(cid: String): Channel? = _channels.value[cid]

    /**
     * Replaces the channel [cid] with [transform]'s result (null removes it) and returns the new
     * value. [transform] gets null when the channel does not exist yet.
     */
    fun update(cid: String, transform: (Channel?) -> Channel?): Channel? {
        var result: Channel? = null
        synchronized(this) {
            val current = _channels.value
            result = transform(current[cid])
            val next = LinkedHashMap(current)
            if (result == null) next.remove(cid) else next[cid] = result!!
            _channels.value = next
        }
        return result
    }

    fun clear() {
        synchronized(this) { _channels.value = emptyMap() }
        synchronized(users) { users.clear() }
    }
}
