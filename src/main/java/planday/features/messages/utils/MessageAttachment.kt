package planday.features.messages.utils

import android.content.Context
import android.net.Uri
import android.text.format.Formatter

import java.io.InputStream

import planday.util.extensions.extensions.getFileName
import planday.util.extensions.extensions.getFileSize
import planday.util.extensions.extensions.getMimeType

class MessageAttachment(
    val fileName: String,
    val formattedSize: String,
    val sizeBytes: Long,
    val mimeType: String,
    val stream: InputStream?
) {
    companion object {
        /**
         * Opens the content stream immediately, and the caller owns it and must close it. The size
         * is queried twice: once formatted for display, once raw.
         */
        fun fromUri(context: Context, uri: Uri) = MessageAttachment(
            fileName = context.getFileName(uri),
            formattedSize = Formatter.formatFileSize(
                context,
                context.getFileSize(uri)
            ),
            sizeBytes = context.getFileSize(uri),
            mimeType = context.getMimeType(uri),
            stream = context.contentResolver.openInputStream(uri)
        )
    }
}
