/*
 * Tells DataStore how to write the ChatPortalSettings proto to Okio bytes with its own encode
 * method and read it back through its generated ADAPTER.
 */
package planday.shared.shared.webmessageapp.data.datastore

import androidx.datastore.core.okio.OkioSerializer
import java.io.IOException
import okio.BufferedSink
import okio.BufferedSource
import planday.shared.shared.chat.data.proto.ChatPortalSettings

object ChatPortalSettingsSerializer : OkioSerializer<ChatPortalSettings> {
    /**
     * Chat defaults to disabled, so the default value reads as chat off.
     */
    override val defaultValue: ChatPortalSettings
        get() = ChatPortalSettings(
            isChatEnabled = false
        )

    override suspend fun writeTo(t: ChatPortalSettings, sink: BufferedSink) {
        sink.write(t.encode())
    }

    override suspend fun readFrom(source: BufferedSource): ChatPortalSettings {
        try {
            return ChatPortalSettings.ADAPTER.decode(source)
        } catch (error: IOException) {
            // A decode IOException becomes a plain Exception, which ChatPortalSettingsStorage.get
            // catches.
            throw Exception(error.message ?: "Serialization Exception")
        }
    }
}
