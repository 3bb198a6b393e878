/*
 * Reads cached version info through the DataStoreManager with VersionInfoDataSerializer, returning
 * null as a cache miss when neither platform entry is set or reading throws.
 */
package planday.shared.shared.versioninfo.data.cache

import java.util.concurrent.CancellationException
import planday.shared.shared.general.data.DataStoreManager
import planday.shared.shared.versioninfo.data.datastore.VersionInfoCacheData
import planday.shared.shared.versioninfo.data.datastore.VersionInfoDataSerializer

class VersionInfoStorage(
    internal val dataStoreManager: DataStoreManager,
) {

    suspend fun get(): VersionInfoCacheData? {
        return try {
            val data = dataStoreManager.readData(VersionInfoDataSerializer)
            // A record whose android and ios entries are both null counts as a miss, the same as a
            // failed read.
            if (data.response.android != null || data.response.ios != null) data else null
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops rather than being reported
            // as a miss.
            if (e is CancellationException) throw e
            null // treats all errors (JSON, IO, etc.) as cache miss, returns null
        }
    }
}
