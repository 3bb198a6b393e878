/*
 * Returns the absolute path of the Android context's cache directory, as the platform `actual` for
 * an expected declaration.
 */
package planday.shared.shared.tracking.data.disk

import android.content.Context
import java.io.File

actual class FilePathProvider(private val context: Context) {
    actual fun getCacheDirectoryPath(): String = File(context.cacheDir, "").absolutePath
}
