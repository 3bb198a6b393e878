/*
 * Builds a flat map of JSON properties for each tracking event and appends it to a JSON array file
 * in the cache directory. The map holds app and device metadata, the event's own fields and an
 * optional foreground duration. saveEvent calls readCachedEvents, adds the new item to the list
 * and writes the whole list back. Each save therefore costs a full read and a full rewrite of the
 * file. If reading or decoding fails, the list comes back empty, so the file is rewritten holding
 * only the new event.
 */
package planday.shared.shared.tracking.data.disk

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import planday.shared.shared.extensions.toJsonElement
import planday.shared.shared.general.data.FilePathProvider
import planday.shared.shared.general.data.SharedAccessPriorityCallback
import planday.shared.shared.tracking.data.repository.TrackingMetadataProvider
import planday.shared.shared.tracking.domain.entity.TrackingEvent

internal class ActivityTrackingDiskCache(
    val filePathProvider: FilePathProvider,
    private val trackingMetadataProvider: TrackingMetadataProvider,
    private val accessPriorityCallback: SharedAccessPriorityCallback,
) {
    val fileSystem: FileSystem = FileSystem.SYSTEM

    @OptIn(ExperimentalTime::class)
    fun saveEvent(trackingEvent: TrackingEvent, timeIntervalSinceEnteredForeground: Double?) {
        val data = mutableMapOf<String, JsonElement>()

        val appDetails = trackingMetadataProvider.getAndroidAppDetails()
        data["\$app_build_number"] =
            JsonPrimitive(
                appDetails.buildNumber
            )
        data["\$app_version_string"] =
            JsonPrimitive(
                appDetails.versionString
            )
        data["\$os"] = JsonPrimitive("Android")
        data["\$os_version"] = JsonPrimitive(
            trackingMetadataProvider.getOsVersion()
        )
        data["\$manufacturer"] = JsonPrimitive(
            trackingMetadataProvider.getManufacturer()
        )
        data["\$model"] = JsonPrimitive(
            trackingMetadataProvider.getModel()
        )
        data["FeatureVersion"] = JsonPrimitive(
            trackingEvent.featureVersion.key
        )

        accessPriorityCallback.getAccessPriority()?.let {
            data["AccessPriority"] = JsonPrimitive(it)
        }

        // A list value is stored as one JSON string, not as a JSON array; listOf(1, 2) becomes
        // "[1, 2]". Every other value goes through toJsonElement.
        val params = trackingEvent.params?.associate {
            val element = if (it.value is List<*>) {
                JsonPrimitive((it.value as List<*>).joinToString(prefix = "[", postfix = "]"))
            } else {
                it.value.toJsonElement()
            }
            Pair(it.tag, element)
        }?.toMutableMap()

        // Params with a null tag are dropped. A param whose tag matches an earlier key, such as
        // "$os", overwrites that key, while FeatureName and NavigationPath are set afterwards and
        // so overwrite any param with the same tag.
        params?.forEach { (tag, element) -> if (tag != null) data[tag] = element }

        trackingEvent.category?.let {
            data["FeatureName"] = JsonPrimitive(it)
        }

        // The path is stored as one string; for example ["Home", "Shifts"] becomes "[Home,
        // Shifts]".
        data["NavigationPath"] = JsonPrimitive(
            trackingEvent.navigationPath.joinToString(
                prefix = "[",
                postfix = "]"
            )
        )

        timeIntervalSinceEnteredForeground?.let {
            data["\$duration"] = JsonPrimitive(it)
        }

        val item = ActivityEventCacheItem(
            eventName = trackingEvent.eventName,
            occurredAt = Clock.System.now().toString(),
            activityData = data,
        )

        val cachedItems = readCachedEvents().toMutableList().apply {
            add(item)
        }

        val json = Json.encodeToString(cachedItems)
        fileSystem.write(getCachedEventsPath()) {
            writeUtf8(json)
        }
    }

    /**
     * Any exception, including a missing file before the first save, gives an empty list.
     */
    fun readCachedEvents(): List<ActivityEventCacheItem> = try {
        fileSystem.read(getCachedEventsPath()) {
            Json.decodeFromString(readUtf8())
        }
    } catch (e: Exception) {
        println("Failed to get cached events: ${e.message}")
        emptyList()
    }

    private fun getCachedEventsPath(): Path {
        return "${filePathProvider.getCacheDirectoryPath()}/activity_events.json".toPath()
    }
}
