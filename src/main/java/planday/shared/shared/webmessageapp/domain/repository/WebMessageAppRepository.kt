package planday.shared.shared.webmessageapp.domain.repository

import planday.shared.shared.webmessageapp.domain.entity.ChatTokenEntity
import planday.shared.shared.webmessageapp.domain.entity.PortalSettingsEntity

interface WebMessageAppRepository {
    suspend fun requestChatToken(): ChatTokenEntity
    /**
     * Nullable; GetCachedChatApiKeyUseCase passes the result on unchanged.
     */
    suspend fun getCachedChatApiKey(): String?
    suspend fun notifyChatSettingsChanged()
    /**
     * Null is treated as chat disabled by IsChatEnabledUseCase.
     */
    suspend fun fetchPortalSettings(): PortalSettingsEntity?
}
