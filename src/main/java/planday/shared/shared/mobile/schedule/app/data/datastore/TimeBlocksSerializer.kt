/*
 * Stores a TimeBlockList in DataStore as protobuf bytes via Okio, decoding and encoding with the
 * generated adapter.
 */
package planday.shared.shared.mobile.schedule.app.data.datastore

import androidx.datastore.core.okio.OkioSerializer
import okio.BufferedSink
import okio.BufferedSource
import planday.shared.shared.mobile.schedule.app.data.proto.TimeBlockList
import java.io.IOException

public object TimeBlocksSerializer : OkioSerializer<TimeBlockList> {
    /**
     * Used when no stored file exists yet.
     */
    override val defaultValue: TimeBlockList = TimeBlockList()

    override suspend fun readFrom(source: BufferedSource): TimeBlockList {
        try {
            return TimeBlockList.ADAPTER.decode(source)
        } catch (e: IOException) {
            // Rethrows as a plain Exception with just the message, or fixed text when there is
            // none.
            throw Exception(e.message ?: "Serialization Exception")
        }
    }

    override suspend fun writeTo(t: TimeBlockList, sink: BufferedSink) {
        sink.write(t.encode())
    }
}
