/*
 * Tells DataStore how to write the ApiKey proto to Okio bytes and read it back. The default value
 * is an empty key.
 */
package planday.shared.shared.webmessageapp.data.datastore

import androidx.datastore.core.okio.OkioSerializer
import java.io.IOException
import okio.BufferedSink
import okio.BufferedSource
import planday.shared.shared.chat.data.proto.ApiKey

object ApiKeySerializer : OkioSerializer<ApiKey> {
    override val defaultValue: ApiKey
        get() = ApiKey(
            apiKey = ""
        )

    override suspend fun writeTo(
        t: ApiKey,
        sink: BufferedSink
    ) {
        sink.write(t.encode())
    }

    override suspend fun readFrom(source: BufferedSource): ApiKey {
        try {
            return ApiKey.ADAPTER.decode(source)
        } catch (error: IOException) {
            // The IOException is rethrown as a plain Exception that keeps its message, and
            // ApiKeyStorage.get turns it into null.
            throw Exception(error.message ?: "Serialization Exception")
        }
    }
}
