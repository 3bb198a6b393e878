/*
 * Converts between the domain PortalSettingsEntity and the ChatPortalSettings proto kept through
 * DataStoreManager. Only the chat-enabled flag is carried either way.
 */
package planday.shared.shared.webmessageapp.data.cache

import planday.shared.shared.chat.data.proto.ChatPortalSettings
import planday.shared.shared.general.data.DataStoreManager
import planday.shared.shared.webmessageapp.data.datastore.ChatPortalSettingsSerializer
import planday.shared.shared.webmessageapp.domain.entity.PortalSettingsEntity

class ChatPortalSettingsStorage(
    private val dataStoreManager: DataStoreManager,
) {
    suspend fun get(): PortalSettingsEntity? {
        return try {
            // Try to fetch data
            val chatPortalSettings = dataStoreManager.readData(ChatPortalSettingsSerializer)
            // There is no empty check here, unlike ApiKeyStorage. A read that returns the
            // serializer default gives a non-null entity with isChatEnabled false.
            PortalSettingsEntity(chatPortalSettings.isChatEnabled)
        } catch (e: Exception) {
            // Any read or decode failure becomes null instead of propagating.
            null
        }
    }

    suspend fun save(settings: PortalSettingsEntity) {
        dataStoreManager.writeData(ChatPortalSettingsSerializer) {
            ChatPortalSettings(isChatEnabled = settings.isChatEnabled)
        }
    }
}
