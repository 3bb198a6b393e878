// Stand-in for the chat SDK: the in-memory store behind the stand-in ChatClient (channels with
// their members, reads and messages, plus the users it has seen, named as the chat service names
// them), written from the app's calls, not the real library.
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

    /** The chat service's users as last fetched ([servedUsers]); null until the first fetch. */
    private var served: Map<String, User>? = null

    /** The chat service's user [id]: from the last fetch, fetched again only when that one lacks [id]. */
    private fun servedUser(id: String): User? =
        served?.get(id) ?: servedUsers().also { served = it }[id]

    /** The user [id] as held, else as the chat service knows it ([servedUser]), else one named by its id. */
    fun user(id: String): User = synchronized(users) {
        users[id] ?: servedUser(id)?.also { users[id] = it } ?: User(id = id, name = id)
    }

    /** Holds [user]; what it leaves blank (its name, its image) is taken from the chat service's user of its id. */
    fun putUser(user: User) {
        synchronized(users) {
            val known = servedUser(user.id)
            users[user.id] = if (known == null) user else user.copy(
                name = user.name.ifBlank { known.name },
                image = user.image.ifBlank { known.image },
            )
        }
    }

    /**
     * The chat service's users (id, name, image), from the services stand-in (its chat/users, made from the seed's
     * employees) when the system property services.discovery.url points at one; none without it.
     */
    private fun servedUsers(): Map<String, User> {
        val base = System.getProperty("services.discovery.url") ?: return emptyMap()
        return try {
            val conn = java.net.URL("$base/chat/users").openConnection() as java.net.HttpURLConnection
            conn.connectTimeout = 5000
            conn.readTimeout = 5000
            try {
                if (conn.responseCode != 200) return emptyMap()
                val list = org.json.JSONArray(conn.inputStream.bufferedReader().use { it.readText() })
                (0 until list.length()).map { list.getJSONObject(it) }
                    .associate { it.getString("id") to User(id = it.getString("id"), name = it.optString("name"), image = it.optString("image")) }
            } finally {
                conn.disconnect()
            }
        } catch (e: java.io.IOException) {
            emptyMap()
        }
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
        synchronized(users) { users.clear(); served = null }
    }
}
