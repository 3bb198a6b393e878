/*
 * Gives the absolute path of the app's cache directory as a string.
 */
package planday.shared.shared.general.data

import android.content.Context
import java.io.File

class FilePathProvider(private val context: Context) {
    fun getCacheDirectoryPath(): String {
        return File(context.cacheDir, "").absolutePath
    }
}
