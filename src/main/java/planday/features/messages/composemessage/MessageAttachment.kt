/*
 * Describes a file picked for a message: its display name, raw and formatted size, MIME type and
 * content stream. fromUri builds it from a content Uri.
 */
package planday.features.messages.composemessage

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import planday.util.extensions.extensions.getDisplayName
import planday.util.extensions.extensions.getFileSize
import planday.util.extensions.extensions.getMimeType
import java.io.InputStream

class MessageAttachment(
    val name: String,
    val formattedSize: String,
    val size: Long,
    val mimeType: String?,
    val stream: InputStream?
) {
    companion object {
        /**
         * Queries the size twice and formats one copy into short localized text. The stream is
         * opened here, so whoever consumes it must close it.
         */
        fun fromUri(context: Context, uri: Uri): MessageAttachment {
            val formattedSize = Formatter.formatFileSize(context, uri.getFileSize(context))
            return MessageAttachment(
                uri.getDisplayName(context),
                formattedSize,
                uri.getFileSize(context),
                uri.getMimeType(context),
                context.contentResolver.openInputStream(uri)
            )
        }

    }
}
