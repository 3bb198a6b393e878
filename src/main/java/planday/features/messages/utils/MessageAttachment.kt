/*
 * Holds one attached file's name, its size as readable text and as raw bytes, its MIME type and an
 * open input stream. fromUri fills all of these from a content Uri through the given Context.
 */
package planday.features.messages.utils

import android.content.Context
import android.net.Uri
import android.text.format.Formatter

import java.io.InputStream

import planday.util.extensions.extensions.getDisplayName
import planday.util.extensions.extensions.getFileSize
import planday.util.extensions.extensions.getMimeType

class MessageAttachment(
    val fileName: String,
    val formattedSize: String,
    val sizeBytes: Long,
    val mimeType: String?,
    val stream: InputStream?
) {
    companion object {
        /**
         * The size is queried twice, once for formatting and once for bytes. The stream is opened
         * here, so whoever holds the attachment must close it, and it may be null because
         * openInputStream is nullable.
         */
        fun fromUri(context: Context, uri: Uri) = MessageAttachment(
            fileName = uri.getDisplayName(context),
            formattedSize = Formatter.formatFileSize(
                context,
                uri.getFileSize(context)
            ),
            sizeBytes = uri.getFileSize(context),
            mimeType = uri.getMimeType(context),
            stream = context.contentResolver.openInputStream(uri)
        )
    }
}
