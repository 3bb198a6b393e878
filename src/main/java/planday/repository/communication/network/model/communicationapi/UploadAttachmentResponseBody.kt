/*
 * Wraps an InputStream as an OkHttp request body whose media type is parsed from a string, and
 * whose writeTo copies the whole stream into the request sink.
 */
package planday.repository.communication.network.model.communicationapi

import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

class UploadAttachmentResponseBody(
    private val contentType: String,
    private val inputStream: InputStream?
) :
    RequestBody() {
    override fun contentType(): MediaType? {
        // Yields null when the string is not a valid media type.
        return contentType.toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        if (inputStream != null) {
            // use closes the stream after copying, even if copying fails, so one body serves one
            // write.
            inputStream.use { inputStream ->
                sink.writeAll(inputStream.source())
            }
        } else {
            throw IOException("Could not open URI")
        }
    }
}
