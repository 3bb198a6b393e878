/*
 * Extension functions that read a content Uri's MIME type, display name and size through the
 * Context's ContentResolver. When there is no resolver or no cursor they fall back to null, an
 * empty string or 0.
 */
package planday.util.extensions.extensions

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.IOException

fun Uri.getMimeType(context: Context?): String? = context?.contentResolver?.getType(this)

@Throws(IOException::class)
fun Uri.getDisplayName(context: Context?): String {
    context?.contentResolver?.apply {
        return this.query(this@getDisplayName, null, null, null, null)?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // Reads the first row, and use closes the cursor even if reading throws.
            it.moveToFirst()
            it.getString(nameIndex)
        } ?: ""
    }
    return ""
}

@Throws(IOException::class)
fun Uri.getFileSize(context: Context): Long = context.contentResolver?.query(
    this, null, null, null, null
)?.use {
    val afdIndex = it.getColumnIndex(OpenableColumns.SIZE)
    it.moveToFirst()
    it.getLong(afdIndex)
} ?: 0L
