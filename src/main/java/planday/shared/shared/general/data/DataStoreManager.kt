/*
 * Keeps one Jetpack DataStore per file name in the app's files directory, and reads, replaces,
 * transforms or resets typed values through it. Every public method builds the file name from the
 * serializer's simple class name, optionally followed by an underscore and a key, then gets the
 * cached store from getDataStore. For a serializer class named SettingsSerializer, key "42" gives
 * SettingsSerializer_42.pb, and no key gives SettingsSerializer.pb.
 */
package planday.shared.shared.general.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.core.okio.OkioStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import okio.FileSystem
import okio.Path.Companion.toPath

class DataStoreManager(val context: Context) {
    /**
     * This cache is shared by all calls and keyed by file name only. DataStore allows a single
     * active instance per file, so every store must come from here.
     */
    private val dataStores = mutableMapOf<String, DataStore<*>>()

    /**
     * The lock makes lookup and creation one step across threads. The unchecked cast means a file
     * name must always be used with the same value type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getDataStore(
        fileName: String,
        serializer: OkioSerializer<T>,
    ): DataStore<T> = synchronized(dataStores) { dataStores.getOrPut(fileName) {
        // Each new store gets its own IO scope with a SupervisorJob. producePath places the file
        // under context.getFileStreamPath.
        var dataStore = DataStoreFactory.create(
            storage = OkioStorage(
                fileSystem = FileSystem.SYSTEM,
                producePath = {
                    context.getFileStreamPath(fileName).absolutePath.toPath()
                },
                serializer = serializer,
            ),
            scope = CoroutineScope(
                SupervisorJob() + Dispatchers.IO,
            ),
        )
        dataStores[fileName] = dataStore
        dataStore
    } } as DataStore<T>

    // The store file is named after the serializer's class
    suspend fun <T : Any> readData(
        serializer: OkioSerializer<T>,
    ): T = getDataStore(
        fileName = serializer::class.simpleName + ".pb",
        serializer = serializer,
    ).data.first()

    /**
     * Replaces the stored value with block's result and ignores the current value.
     */
    suspend fun <T : Any> writeData(
        serializer: OkioSerializer<T>,

        block: () -> T,
    ) {
        getDataStore(
            fileName = serializer::class.simpleName + ".pb",
            serializer = serializer,
        ).updateData {
            block()
        }
    }

    /**
     * Stores kept per key (for example per portal) use one file per serializer and key.
     */
    suspend fun <T : Any> readData(
        serializer: OkioSerializer<T>,
        key: String,
    ): T = getDataStore(
        fileName = serializer::class.simpleName + "_" + key + ".pb",
        serializer = serializer,
    ).data.first()

    /**
     * transform gets the current value and returns the one to store; without a key this is the
     * serializer's single store.
     */
    suspend fun <T : Any> updateData(
        serializer: OkioSerializer<T>,
        key: String? = null,
        transform: suspend (T) -> T,
    ) {
        getDataStore(
            fileName = serializer::class.simpleName + (key?.let { "_$it" } ?: "") + ".pb",
            serializer = serializer,
        ).updateData(transform)
    }

    /**
     * Resets the key's store to the serializer's default value.
     */
    suspend fun <T : Any> removeData(
        serializer: OkioSerializer<T>,
        key: String,
    ) {
        // Writes the default value instead of deleting the file, so a later read returns the
        // default.
        updateData(serializer, key) { serializer.defaultValue }
    }
}
