/*
 * Fetches portal feature settings from the server through the connector and keeps the last
 * warning-free response in the shared-preferences cache. savedPortalSettings can then return that
 * response without a network call.
 */
package planday.repository.portal.portalsettings

import planday.domain.portal.entities.PortalSettingsEntity
import planday.domain.portal.repositories.PortalSettingsRepository
import planday.repository.portal.portalsettings.cache.PortalSettingsCache
import planday.repository.portal.portalsettings.network.PortalSettingsServerConnector
import planday.repository.portal.portalsettings.network.model.PortalSettingsResponse

class PortalSettingsRepositoryImpl(
    private val serverConnector: PortalSettingsServerConnector,
    private val cache: PortalSettingsCache
) : PortalSettingsRepository {
    override val savedPortalSettings: PortalSettingsResponse? get() {
        return cache.portalSettings
    }

    private fun savePortalSettings(data: PortalSettingsResponse) {
        cache.portalSettings = data
    }

    /**
     * The response is returned to the caller even when it has warnings. In that case only the
     * cache write is skipped, so savedPortalSettings keeps whatever was stored before.
     */
    override suspend fun fetchPortalSettings(): PortalSettingsEntity {
        val response = serverConnector.getPortalFeatureSettings()
        // Only responses without warnings are cached
        if (response.warnings.isEmpty()) {
            savePortalSettings(response)
        }
        return response
    }
}
