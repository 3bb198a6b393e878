/*
 * Declares the suspending data operations the chat use cases call: requesting a token, reading the
 * cached API key and settings, checking whether settings changed, and fetching fresh settings.
 */
package planday.shared.shared.webmessageapp.domain.repository

import planday.shared.shared.webmessageapp.domain.entity.ChatTokenEntity
import planday.shared.shared.webmessageapp.domain.entity.PortalSettingsEntity

interface WebMessageAppRepository {
    suspend fun requestToken(): ChatTokenEntity?
    suspend fun getCachedChatApiKey(): String?
    /**
     * True when freshly fetched settings differ from the cached ones.
     */
    suspend fun notifyChatSettingsChanged(): Boolean

    suspend fun getCachedPortalSettings(): PortalSettingsEntity?
    suspend fun fetchPortalSettings(): PortalSettingsEntity?
}
