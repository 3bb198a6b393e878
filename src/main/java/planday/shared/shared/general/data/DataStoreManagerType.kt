/*
 * Declares suspending operations that create a DataStore from an Okio serializer and a file-path
 * producer, and that read a value through such a serializer.
 */
package planday.shared.shared.general.data

import androidx.datastore.core.DataStore
import androidx.datastore.core.okio.OkioSerializer
import okio.Path

interface DataStoreManagerType {
    suspend fun <T> createDataStore(
        serializer: OkioSerializer<T>,
        produceFile: () -> Path
    ): DataStore<T>
    suspend fun <T> readData(serializer: OkioSerializer<T>): T
}
