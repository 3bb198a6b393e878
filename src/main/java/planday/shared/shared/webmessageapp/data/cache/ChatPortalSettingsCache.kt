/*
 * Passes portal settings through to ChatPortalSettingsStorage. fetchSettings returns null when the
 * stored settings cannot be read, and storePortalSettings replaces them.
 */
package planday.shared.shared.webmessageapp.data.cache

import planday.shared.shared.webmessageapp.domain.entity.PortalSettingsEntity

class ChatPortalSettingsCache(
    private val chatPortalSettingsStorage: ChatPortalSettingsStorage
) {
    suspend fun fetchSettings(): PortalSettingsEntity? = chatPortalSettingsStorage.get()

    suspend fun storePortalSettings(settings: PortalSettingsEntity) {
        chatPortalSettingsStorage.save(settings)
    }
}
