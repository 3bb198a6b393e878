/*
 * Converts VersionInfoCacheData to and from UTF-8 JSON for an Okio-based DataStore: writeTo
 * encodes the whole record and readFrom decodes it.
 */
package planday.shared.shared.versioninfo.data.datastore

import androidx.datastore.core.okio.OkioSerializer
import kotlinx.serialization.json.Json
import okio.BufferedSink
import okio.BufferedSource
import planday.shared.shared.versioninfo.data.network.response.VersionInfoResponse

object VersionInfoDataSerializer : OkioSerializer<VersionInfoCacheData> {

    /**
     * Unknown keys are skipped, so stored JSON that carries extra fields still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * A getter, so each access builds a new instance with cachedAt 0.
     */
    override val defaultValue: VersionInfoCacheData
        get() = VersionInfoCacheData(VersionInfoResponse(), 0)

    /**
     * Any read or parse failure returns defaultValue instead of throwing.
     */
    override suspend fun readFrom(source: BufferedSource): VersionInfoCacheData {
        return try {
            json.decodeFromString(VersionInfoCacheData.serializer(), source.readUtf8())
        } catch (e: Exception) {
            defaultValue
        }
    }

    override suspend fun writeTo(t: VersionInfoCacheData, sink: BufferedSink) {
        sink.writeUtf8(json.encodeToString(VersionInfoCacheData.serializer(), t))
    }
}
