// Stand-in for the chat SDK (io.getstream.chat.android.client.ChatClient): written from the app's
// calls, not the real library. There is no server: the client is built from the API key the app
// gets from its own chat/connect service, connectUser takes the token from that service, and every
// request works on channels, members and messages held in memory; the users' names and pictures are
// the chat service's, read from the services stand-in (ChatStore).
package io.getstream.chat.android.client

import android.content.Context
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.ConnectionData
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.result.call.Call
import java.util.Base64
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import org.json.JSONObject

public class ChatClient private constructor(
    internal val apiKey: String,
    internal val appContext: Context,
) {
    internal val store = ChatStore()

    private val _user = MutableStateFlow<User?>(null)
    internal val user: StateFlow<User?> = _user.asStateFlow()

    private val _connectionState = MutableStateFlow<ConnectionState>(ConnectionState.Offline)
    internal val connectionState: StateFlow<ConnectionState> = _connectionState.asStateFlow()

    public fun getCurrentUser(): User? = _user.value

    /**
     * Connects [user] with [token]. A JWT token whose payload names another "user_id" is refused,
     * as is a blank token or a second user while one is connected.
     */
    public fun connectUser(user: User, token: String): Call<ConnectionData> = StoreCall {
        val connected = _user.value
        when {
            user.id.isBlank() -> failure("The user id is blank")
            token.isBlank() -> failure("The token is blank")
            connected != null && connected.id != user.id ->
                failure("User ${connected.id} is already connected; disconnect first")
            !tokenFitsUser(token, user.id) -> failure("The token was not issued for user ${user.id}")
            else -> {
                _connectionState.value = ConnectionState.Connecting
                store.putUser(user)
                _user.value = store.user(user.id)
                _connectionState.value = ConnectionState.Connected
                Result.Success(ConnectionData(user, connectionIdFor(user.id)))
            }
        }
    }

    /** Disconnects the user; with [flushPersistence] the held channels and users are dropped too. */
    public fun disconnect(flushPersistence: Boolean): Call<Unit> = StoreCall {
        _user.value = null
        _connectionState.value = ConnectionState.Offline
        if (flushPersistence) store.clear()
        Result.Success(Unit)
    }

    /**
     * Creates the channel, or returns it when it exists. An empty [channelId] makes a distinct
     * channel whose id is derived from the member ids, so the same members get the same channel.
     */
    public fun createChannel(
        channelType: String,
        channelId: String,
        memberIds: List<String>,
        extraData: Map<String, Any>,
    ): Call<Channel> = StoreCall {
        val me = _user.value
        when {
            me == null -> failure("No user is connected")
            channelType.isBlank() -> failure("The channel type is blank")
            channelId.isEmpty() && memberIds.isEmpty() -> failure("A distinct channel needs members")
            else -> {
                val id = channelId.ifEmpty { distinctChannelId(memberIds) }
                val now = Date()
                val channel = store.update("$channelType:$id") { existing ->
                    existing ?: withMembers(
                        Channel(
                            id = id,
                            type = channelType,
                            name = extraData["name"] as? String ?: "",
                            image = extraData["image"] as? String ?: "",
                            createdBy = me,
                            createdAt = now,
                            team = extraData["team"] as? String ?: "",
                            extraData = extraData - setOf("name", "image", "team"),
                        ),
                        memberIds.distinct(),
                        now,
                    )
                }
                Result.Success(channel!!)
            }
        }
    }

    /** Adds [memberIds] to the channel, then posts [systemMessage] into it when given. */
    public fun addMembers(
        channelType: String,
        channelId: String,
        memberIds: List<String>,
        systemMessage: Message? = null,
    ): Call<Channel> = StoreCall {
        changeMembers(channelType, channelId, systemMessage) { ids -> ids + memberIds }
    }

    /** Removes [memberIds] from the channel, then posts [systemMessage] into it when given. */
    public fun removeMembers(
        channelType: String,
        channelId: String,
        memberIds: List<String>,
        systemMessage: Message? = null,
    ): Call<Channel> = StoreCall {
        val gone = memberIds.toSet()
        changeMembers(channelType, channelId, systemMessage) { ids -> ids.filterNot { it in gone } }
    }

    /** Returns the channel as held, with its members, reads and messages. */
    public fun queryChannel(
        channelType: String,
        channelId: String,
        request: QueryChannelRequest,
    ): Call<Channel> = StoreCall {
        val channel = store.channel("$channelType:$channelId")
        if (channel == null) failure("Channel $channelType:$channelId does not exist") else Result.Success(channel)
    }

    private val devices = LinkedHashMap<String, Device>()

    /** Registers [device] for the pushes of the connected user. */
    public fun addDevice(device: Device): Call<Unit> = StoreCall {
        if (_user.value == null) {
            failure("No user is connected")
        } else {
            synchronized(devices) { devices[device.token] = device }
            Result.Success(Unit)
        }
    }

    /** Unregisters [device]; a device that was not registered is left as it is. */
    public fun deleteDevice(device: Device): Call<Unit> = StoreCall {
        synchronized(devices) { devices.remove(device.token) }
        Result.Success(Unit)
    }

    /** How many channels hold messages the connected user has not read. */
    internal val channelUnreadCount: StateFlow<Int> =
        combine(store.channels, user) { channels, me ->
            if (me == null) 0 else channels.values.count { channel ->
                channel.read.any { it.user.id == me.id && it.unreadMessages > 0 }
            }
        }.stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.Eagerly, 0)

    /** Deletes the channel with its messages. */
    internal fun deleteChannel(channelType: String, channelId: String): Call<Channel> = StoreCall {
        val cid = "$channelType:$channelId"
        val channel = store.channel(cid)
        if (channel == null) {
            failure("Channel $cid does not exist")
        } else {
            store.update(cid) { null }
            Result.Success(channel)
        }
    }

    /** Posts [message] into the channel as the connected user. */
    internal fun sendMessage(channelType: String, channelId: String, message: Message): Call<Message> =
        StoreCall {
            val channel = store.channel("$channelType:$channelId")
            when {
                _user.value == null -> failure("No user is connected")
                channel == null -> failure("Channel $channelType:$channelId does not exist")
                else -> Result.Success(post(channel, message))
            }
        }

    internal fun pinMessage(message: Message, pinned: Boolean): Result<Message> {
        var changed: Message? = null
        store.update(message.cid) { channel ->
            channel?.copy(
                messages = channel.messages.map {
                    if (it.id != message.id) {
                        it
                    } else {
                        it.copy(
                            pinned = pinned,
                            pinnedAt = if (pinned) Date() else null,
                            pinnedBy = if (pinned) _user.value else null,
                        ).also { updated -> changed = updated }
                    }
                },
            )
        }
        return changed?.let { Result.Success(it) } ?: failure("Message ${message.id} does not exist")
    }

    /** Marks everything in the channel as read by the connected user. */
    internal fun markRead(cid: String) {
        val me = _user.value ?: return
        store.update(cid) { channel ->
            channel?.copy(
                read = channel.read.map { read ->
                    if (read.user.id != me.id) {
                        read
                    } else {
                        val now = Date()
                        read.copy(
                            lastRead = now,
                            lastReceivedEventDate = now,
                            unreadMessages = 0,
                            lastReadMessageId = channel.messages.lastOrNull()?.id,
                        )
                    }
                },
            )
        }
    }

    /** A push for a message the client does not hold yet counts as one more unread message. */
    internal fun onPushMessage(channelType: String, channelId: String, messageId: String) {
        val me = _user.value ?: return
        store.update("$channelType:$channelId") { channel ->
            if (channel == null || channel.messages.any { it.id == messageId }) {
                channel
            } else {
                channel.copy(
                    read = channel.read.map {
                        if (it.user.id == me.id) it.copy(unreadMessages = it.unreadMessages + 1) else it
                    },
                )
            }
        }
    }

    private fun changeMembers(
        channelType: String,
        channelId: String,
        systemMessage: Message?,
        newIds: (List<String>) -> List<String>,
    ): Result<Channel> {
        if (_user.value == null) return failure("No user is connected")
        val cid = "$channelType:$channelId"
        if (store.channel(cid) == null) return failure("Channel $cid does not exist")
        val changed = store.update(cid) { channel ->
            channel?.let { withMembers(it, newIds(it.members.map { member -> member.getUserId() }), Date()) }
        } ?: return failure("Channel $cid does not exist")
        if (systemMessage != null) post(changed, systemMessage.copy(type = systemMessage.type.ifEmpty { "system" }))
        return Result.Success(store.channel(cid) ?: changed)
    }

    private fun withMembers(channel: Channel, memberIds: List<String>, now: Date): Channel {
        val ids = memberIds.distinct()
        val oldMembers = channel.members.associateBy { it.getUserId() }
        val oldReads = channel.read.associateBy { it.user.id }
        val members = ids.map { id -> oldMembers[id] ?: Member(user = store.user(id), createdAt = now) }
        val reads = ids.map { id ->
            oldReads[id] ?: ChannelUserRead(
                user = store.user(id),
                lastReceivedEventDate = now,
                unreadMessages = 0,
                lastRead = now,
                lastReadMessageId = channel.messages.lastOrNull()?.id,
            )
        }
        return channel.copy(members = members, memberCount = members.size, read = reads)
    }

    private fun post(channel: Channel, message: Message): Message {
        val me = _user.value ?: User()
        val now = Date()
        val stored = message.copy(
            id = message.id.ifEmpty { UUID.randomUUID().toString() },
            cid = channel.cid,
            type = message.type.ifEmpty { "regular" },
            user = if (message.user.id.isEmpty()) me else message.user,
            createdAt = message.createdAt ?: now,
        )
        store.update(channel.cid) { current ->
            current?.copy(
                messages = current.messages + stored,
                lastMessageAt = stored.createdAt,
                read = current.read.map { read ->
                    when {
                        read.user.id == stored.user.id -> read.copy(
                            lastRead = now,
                            lastReceivedEventDate = now,
                            unreadMessages = 0,
                            lastReadMessageId = stored.id,
                        )
                        stored.type == "system" -> read
                        else -> read.copy(unreadMessages = read.unreadMessages + 1, lastReceivedEventDate = now)
                    }
                },
            )
        }
        return stored
    }

    /** Builds the client from the API key; no network is used. */
    public class Builder(private val apiKey: String, private val appContext: Context) {
        public fun build(): ChatClient {
            require(apiKey.isNotBlank()) { "The API key is blank" }
            return ChatClient(apiKey, appContext.applicationContext ?: appContext).also { instance = it }
        }
    }

    public companion object {
        @Volatile
        private var instance: ChatClient? = null

        @JvmStatic
        public val isInitialized: Boolean
            get() = instance != null

        @JvmStatic
        public fun instance(): ChatClient = instance
            ?: throw IllegalStateException("ChatClient.Builder.build() must be called before ChatClient.instance()")

        /** Drops the built client, as a new process starts without one (for a host that runs the app again). */
        @JvmStatic
        public fun reset() {
            instance = null
        }

        private fun <T : Any> failure(message: String): Result<T> = Result.Failure(Error.GenericError(message))

        private fun connectionIdFor(userId: String): String = "$userId-${UUID.randomUUID()}"

        private fun distinctChannelId(memberIds: List<String>): String {
            val key = memberIds.distinct().sorted().joinToString(",")
            return "!members-" + UUID.nameUUIDFromBytes(key.toByteArray()).toString()
        }

        /** A JWT's payload may name the user it was issued for; any other token is taken as it is. */
        private fun tokenFitsUser(token: String, userId: String): Boolean {
            val parts = token.split('.')
            if (parts.size != 3) return true
            val payload = try {
                JSONObject(String(Base64.getUrlDecoder().decode(parts[1].trimEnd('='))))
            } catch (e: IllegalArgumentException) {
                return false
            } catch (e: org.json.JSONException) {
                return false
            }
            val tokenUser = payload.optString("user_id")
            return tokenUser.isEmpty() || tokenUser == userId
        }
    }
}
