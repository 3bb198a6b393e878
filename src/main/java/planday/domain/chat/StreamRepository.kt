package planday.domain.chat

import kotlinx.coroutines.flow.Flow

import unnamed.ChatEventProvider

interface StreamRepository {
    suspend fun connect(apiKey: String, userId: String, userToken: String, userName: String?): Any
    /**
     * Participants arrive as an ordered set: duplicates are already dropped and insertion order is
     * kept.
     */
    suspend fun createChannel(
        accountId: Long,
        participants: LinkedHashSet<String>,
    ): Result<Any>
    fun registerPushDevice(token: String)
    fun setActiveChannel(cid: String?)
    fun addChatListener(listener: ChatEventProvider)
    fun observeUnreadCounts(): Flow<UnreadItems?>
    fun disconnect()
}
