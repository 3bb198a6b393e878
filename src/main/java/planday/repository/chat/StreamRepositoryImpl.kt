/*
 * Implements the chat repository on the chat SDK's process-wide ChatClient. The client must be
 * built, by initialize or through connect, before the methods that call ChatClient.instance()
 * without first checking isInitialized. SDK results become Kotlin Results; a failure carries an
 * IllegalStateException with the SDK's message. The push token and the enabled flag are shared,
 * volatile state: registerPushDevice and applyPushNotificationPreference each read what the other
 * last wrote, so the order of the two calls does not matter.
 */
package planday.repository.chat

import android.content.Context
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.PushProvider
import io.getstream.chat.android.models.User
import io.getstream.chat.android.state.extensions.globalState
import io.getstream.result.Result as StreamResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import planday.domain.chat.ChatMemberToAdd
import planday.domain.chat.StreamRepository
import planday.domain.chat.usecases.GetPlandayActivityForChatIntent
import planday.shared.shared.tracking.domain.entity.ChatEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

/**
 * The chat repository over the chat SDK's ChatClient. Channel ids may be given as cid
 * ("type:id") or as the bare id of a messaging channel.
 */
class StreamRepositoryImpl(
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val getPlandayActivityForChatIntent: GetPlandayActivityForChatIntent,
    val context: Context,
) : StreamRepository {

    // The last push token given, so that switching pushes back on can register it again.
    @Volatile
    private var pushToken: String? = null

    /**
     * Defaults to on, so a token registered before any preference is applied gets added straight
     * away.
     */
    @Volatile
    private var pushEnabled = true

    override fun initialize(apiKey: String) {
        ChatClient.Builder(apiKey, context).build()
    }

    /**
     * Builds the client on demand, then connects; a failure is thrown rather than returned.
     */
    override suspend fun connect(apiKey: String, accountId: String, userId: String, token: String) {
        if (!ChatClient.isInitialized) initialize(apiKey)
        ChatClient.instance().connectUser(User(id = userId), token).await().getOrThrow()
    }

    /**
     * Only the user id is compared; the call is false while the client is not built.
     */
    override fun isConnected(accountId: String, userId: String): Boolean =
        ChatClient.isInitialized && ChatClient.instance().getCurrentUser()?.id == userId

    /**
     * The account id is stored as the channel's "team" field, which channel lists can filter on.
     * The returned cid has the "type:id" form that splitCid accepts. The creation event is tracked
     * only on success.
     */
    override suspend fun createChannel(accountId: Long, participants: LinkedHashSet<String>): Result<String> =
        ChatClient.instance()
            .createChannel(CHANNEL_TYPE, "", participants.toList(), mapOf("team" to accountId.toString()))
            .await()
            .toResult { it.cid }
            .onSuccess { trackActivityEventUseCase.trackEvent(ChatEvents.ChannelCreated) }

    override suspend fun addMembersToChannel(
        accountId: Long,
        channelId: String,
        members: List<ChatMemberToAdd>,
    ): Result<Unit> {
        val (type, id) = splitCid(channelId)
        return ChatClient.instance().addMembers(type, id, members.map { it.id }).await().toResult { }
    }

    override suspend fun removeMemberFromChannel(channelId: String, memberId: String, memberName: String): Result<Unit> {
        val (type, id) = splitCid(channelId)
        return ChatClient.instance().removeMembers(type, id, listOf(memberId)).await().toResult { }
    }

    /**
     * Leaving is removing the current user; with no connected user it fails before any network
     * call.
     */
    override suspend fun leaveChannel(channelId: String): Result<Unit> {
        val me = ChatClient.instance().getCurrentUser()
            ?: return Result.failure(IllegalStateException("No chat user is connected"))
        return removeMemberFromChannel(channelId, me.id, me.name)
    }

    override suspend fun getChannelMemberIds(channelId: String): Result<List<String>> {
        val (type, id) = splitCid(channelId)
        return ChatClient.instance().queryChannel(type, id, QueryChannelRequest()).await()
            .toResult { channel -> channel.members.map { it.getUserId() } }
    }

    /**
     * The token is kept even while pushes are off, so switching them on later can still add this
     * device.
     */
    override fun registerPushDevice(token: String) {
        pushToken = token
        if (pushEnabled) ChatClient.instance().addDevice(device(token)).enqueue()
    }

    /**
     * Switching pushes off deletes the device but keeps the token. With no token yet, only the
     * flag changes.
     */
    override fun applyPushNotificationPreference(enabled: Boolean) {
        pushEnabled = enabled
        val token = pushToken ?: return
        val client = ChatClient.instance()
        if (enabled) client.addDevice(device(token)).enqueue() else client.deleteDevice(device(token)).enqueue()
    }

    /**
     * Without a built client this returns a flow that never emits, and it does not start emitting
     * if the client is built later.
     */
    override fun getUnreadChannelsCount(): Flow<Int> =
        if (ChatClient.isInitialized) ChatClient.instance().globalState.channelUnreadCount else emptyFlow()

    override fun disconnect() {
        if (ChatClient.isInitialized) ChatClient.instance().disconnect(flushPersistence = true).enqueue()
    }

    private fun device(token: String) = Device(token, PushProvider.FIREBASE, null)

    /**
     * Splits at the first colon. For example, "messaging:abc" gives ("messaging", "abc"), "abc"
     * gives ("messaging", "abc"), and "a:b:c" gives ("a", "b:c").
     */
    private fun splitCid(channelId: String): Pair<String, String> =
        if (channelId.contains(':')) channelId.substringBefore(':') to channelId.substringAfter(':')
        else CHANNEL_TYPE to channelId

    private inline fun <T : Any, R> StreamResult<T>.toResult(transform: (T) -> R): Result<R> = when (this) {
        is StreamResult.Success -> Result.success(transform(value))
        is StreamResult.Failure -> Result.failure(IllegalStateException(value.message))
    }

    /**
     * Used only by connect, where a failed connection should throw rather than be returned.
     */
    private fun <T : Any> StreamResult<T>.getOrThrow(): T = when (this) {
        is StreamResult.Success -> value
        is StreamResult.Failure -> throw IllegalStateException(value.message)
    }

    companion object {
        /**
         * The channel type used for new channels and for bare channel ids.
         */
        private const val CHANNEL_TYPE = "messaging"
    }
}
