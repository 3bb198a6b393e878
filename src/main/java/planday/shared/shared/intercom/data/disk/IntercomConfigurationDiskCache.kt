/*
 * Persists a list of cached Intercom configurations as one JSON file in the cache directory, using
 * Okio. load, save and clear all build the same path from FilePathProvider. save rewrites the
 * whole file, so callers must pass the full list every time.
 */
package planday.shared.shared.intercom.data.disk

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import planday.shared.shared.general.data.FilePathProvider
import kotlin.time.Duration.Companion.hours

internal class IntercomConfigurationDiskCache(
    private val filePathProvider: FilePathProvider
) {
    private val fileSystem = FileSystem.SYSTEM
    /**
     * Exposed for callers to compare against cachedAt; this class never checks expiry itself.
     */
    val cacheDuration = 24.hours
    private val fileName = "intercom_configurations.json"

    private fun getCacheFilePath(): Path {
        return "${filePathProvider.getCacheDirectoryPath()}/$fileName".toPath()
    }

    fun load(): List<IntercomConfigurationCacheItem> {
        return try {
            fileSystem.read(getCacheFilePath()) {
                Json.decodeFromString(ListSerializer(IntercomConfigurationCacheItem.serializer()), readUtf8())
            }
        } catch (exception: Exception) {
            println("Failed to get cached Intercom configurations: ${exception.message}")
            // A missing file or malformed JSON both end here and yield an empty list.
            emptyList()
        }
    }

    fun save(
        configurations: List<IntercomConfigurationCacheItem>
    ) {
        val json = Json.encodeToString(ListSerializer(IntercomConfigurationCacheItem.serializer()), configurations)
        // Passing false lets an existing file be replaced; failures here are not caught, unlike in
        // load and clear.
        fileSystem.write(getCacheFilePath(), false) {
            writeUtf8(json)
        }
    }

    fun clear() {
        try {
            fileSystem.delete(getCacheFilePath())
        } catch (exception: Exception) {
            println("Failed to clear Intercom configuration cache: ${exception.message}")
        }
    }
}
