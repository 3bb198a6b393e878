package planday.domain.chat

import kotlinx.coroutines.flow.Flow

interface StreamRepository {
    /** Sets the chat client up with the given API key; nothing is connected yet. */
    fun initialize(apiKey: String)

    /**
     * Connects the chat user [userId] of account [accountId] with [token], setting the client up
     * with [apiKey] first when that has not been done.
     */
    suspend fun connect(apiKey: String, accountId: String, userId: String, token: String)

    /** Whether chat user [userId] of account [accountId] is the one connected. */
    fun isConnected(accountId: String, userId: String): Boolean

    /**
     * Participants arrive as an ordered set: duplicates are already dropped and insertion order is
     * kept. Gives the cid of the channel.
     */
    suspend fun createChannel(
        accountId: Long,
        participants: LinkedHashSet<String>,
    ): Result<String>

    suspend fun addMembersToChannel(accountId: Long, channelId: String, members: List<ChatMemberToAdd>): Result<Unit>

    suspend fun removeMemberFromChannel(channelId: String, memberId: String, memberName: String): Result<Unit>

    /** The connected user leaves the channel. */
    suspend fun leaveChannel(channelId: String): Result<Unit>

    suspend fun getChannelMemberIds(channelId: String): Result<List<String>>

    fun registerPushDevice(token: String)

    /** Chat pushes reach this device only while [enabled]. */
    fun applyPushNotificationPreference(enabled: Boolean)

    /** How many channels hold unread messages, as it changes. */
    fun getUnreadChannelsCount(): Flow<Int>

    fun disconnect()
}
