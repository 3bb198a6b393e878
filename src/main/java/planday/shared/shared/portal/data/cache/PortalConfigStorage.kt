package planday.shared.shared.portal.data.cache

import planday.shared.shared.general.data.DataStoreManager
import planday.shared.shared.portal.data.datastore.PortalConfigSerializer
import planday.shared.shared.portal.data.proto.PortalConfigData

/**
 * Reads back the [PortalConfigData] cached in the portal-config [DataStoreManager].
 */
class PortalConfigStorage(
    private val dataStore: DataStoreManager,
) {
    private val serializer = PortalConfigSerializer()

    /**
     * Returns the cached config only when it belongs to [portalAlias] and [employeeId];
     * `null` otherwise or when reading fails.
     */
    suspend fun loadCachedConfig(portalAlias: String, employeeId: String): PortalConfigData? =
        try {
            // A failed read or a failed cast is caught below and reported as null.
            val config = dataStore.readData(serializer)
            // Rejects a config that was cached for a different portal alias or employee.
            if (config.portalAlias == portalAlias && config.employeeId == employeeId) config else null
        } catch (_: Exception) {
            null
        }

    /**
     * Replaces the whole cached config.
     */
    suspend fun saveConfig(config: PortalConfigData) {
        dataStore.writeData(serializer) { config }
    }

    /**
     * Writes the empty default, which matches no portal alias and employee.
     */
    suspend fun clear() {
        dataStore.writeData(serializer) { PortalConfigSerializer.createDefault() }
    }
}
