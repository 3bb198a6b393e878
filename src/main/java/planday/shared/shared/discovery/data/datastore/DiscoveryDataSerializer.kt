/*
 * Converts discovery records to and from data store bytes using the generated encode method and
 * ADAPTER.decode. The default value is rebuilt by createDefault on each access. An IOException
 * during a read is rethrown as a plain Exception, which DiscoveryStorage.get catches and turns
 * into null.
 */
package planday.shared.shared.discovery.data.datastore

import androidx.datastore.core.okio.OkioSerializer
import java.io.IOException
import okio.BufferedSink
import okio.BufferedSource
import planday.shared.shared.discovery.data.proto.DiscoveryData

object DiscoveryDataSerializer : OkioSerializer<DiscoveryData> {

    fun createDefault(): DiscoveryData {
        return DiscoveryData(
            "", null, null, "", null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, "", "", "", "", "", "", "", "", "", null, "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", 0L
        )
    }

    override val defaultValue: DiscoveryData
        get() = createDefault()

    override suspend fun writeTo(t: DiscoveryData, sink: BufferedSink) {
        sink.write(t.encode())
    }

    override suspend fun readFrom(source: BufferedSource): DiscoveryData {
        try {
            return DiscoveryData.ADAPTER.decode(source)
        } catch (e: IOException) {
            // Only IOException is wrapped here, and a fixed message is used when it has none.
            throw Exception(e.message ?: "Failed to read discovery data")
        }
    }
}
