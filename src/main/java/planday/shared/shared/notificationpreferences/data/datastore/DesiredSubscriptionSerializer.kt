/*
 * Persists DesiredSubscriptionData for DataStore through Okio by writing the message's protobuf
 * encoding and reading it back with its ADAPTER.
 */
package planday.shared.shared.notificationpreferences.data.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.okio.OkioSerializer
import java.io.IOException
import okio.BufferedSink
import okio.BufferedSource
import planday.shared.shared.notificationpreferences.data.proto.DesiredSubscriptionData

internal object DesiredSubscriptionSerializer : OkioSerializer<DesiredSubscriptionData> {
    /**
     * A getter, so each access builds a new value that is uninitialized, has no disabled types and
     * has chat off.
     */
    override val defaultValue: DesiredSubscriptionData
        get() = DesiredSubscriptionData(
            initialized = false,
            disabledTypeKeys = emptyList(),
            chatEnabled = false,
        )

    override suspend fun writeTo(t: DesiredSubscriptionData, sink: BufferedSink) {
        sink.write(t.encode())
    }

    override suspend fun readFrom(source: BufferedSource): DesiredSubscriptionData =
        try {
            DesiredSubscriptionData.ADAPTER.decode(source)
        } catch (e: IOException) {
            // Turning an IOException into CorruptionException lets DataStore treat the file as
            // corrupt, so a corruption handler can replace it.
            throw CorruptionException("Failed to decode desired subscription data", e)
        }
}
