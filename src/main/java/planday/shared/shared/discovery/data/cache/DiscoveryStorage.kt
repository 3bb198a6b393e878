/*
 * Caches discovery data through the data store manager using DiscoveryDataSerializer. Saving
 * stamps the record with the portal name and the current time. Reads treat an empty portal name,
 * or any exception thrown while reading, as no cache. Clearing writes the serializer's default
 * value.
 */
package planday.shared.shared.discovery.data.cache

import planday.shared.shared.discovery.data.datastore.DiscoveryDataSerializer
import planday.shared.shared.discovery.data.proto.DiscoveryData
import planday.shared.shared.general.data.DataStoreManager

class DiscoveryStorage(
    private val dataStoreManager: DataStoreManager
) {
    
    /**
     * Returns null both when the stored portal name is empty and when reading throws, so callers
     * cannot tell a missing cache from a failed read.
     */
    suspend fun get(): DiscoveryData? {
        return try {
            dataStoreManager.readData(DiscoveryDataSerializer)
                .takeIf { it.portalName.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }
    
    suspend fun hasCachedData(): Boolean {
        val data = get()
        return data != null && data.portalName.isNotEmpty()
    }

    suspend fun getCachedData(): DiscoveryData? = get()

    /**
     * Stamps the data with the portal name and the current time before writing it.
     */
    suspend fun saveDiscovery(portalName: String, data: DiscoveryData) {
        dataStoreManager.writeData(DiscoveryDataSerializer) {
            data.copy(portalName = portalName, cachedAt = System.currentTimeMillis())
        }
    }

    suspend fun clearDiscovery() {
        // The default comes from createDefault, so clearing and a fresh store hold the same value.
        dataStoreManager.writeData(DiscoveryDataSerializer) { DiscoveryDataSerializer.createDefault() }
    }
}
