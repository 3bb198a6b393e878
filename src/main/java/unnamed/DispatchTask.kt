/*
 * Runs one of several deferred jobs picked by an integer selector, as a Callable suited to an
 * executor. Selector 0 throws, 3 writes a config container's JSON as UTF-8 bytes to a private app
 * file, and every other value commits two fetch-setting longs to shared preferences. Each branch
 * casts owner and argument to the types it needs and writes while holding a shared lock.
 */
package unnamed

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.nio.charset.Charset
import java.util.concurrent.Callable

class DispatchTask(
        val switchingField: Int,
        val owner: Any?,
        val argument: Any?
) : Callable<Any?> {
    /**
     * Returns null or throws, and an owner or argument of the wrong type fails at the casts with
     * ClassCastException.
     */
    @Throws(Exception::class)
    override fun call(): Any? {
        when (switchingField) {
            0 -> {
                throw NullPointerException()
            }
            // Selectors 1 and 2 (the calendar picker's cell selection and month grids) are
            // CalendarSelectionTask.
            // Write the container JSON to its storage file
            3 -> {
                val target = owner as ConfigCacheClient
                val container = argument as ConfigContainer

                // Wrapping open, write and close in this monitor stops another block synchronized
                // on it from interleaving a partial write.
                synchronized(target.b) {
                    // MODE_PRIVATE truncates any existing file, so each call replaces the whole
                    // content.
                    val outputStream = target.b.a.openFileOutput(target.b.b, Context.MODE_PRIVATE)
                    try {
                        outputStream.write(container.a.toString().toByteArray(Charset.forName("UTF-8")))
                    } finally {
                        // Closing in finally releases the stream even when the write throws.
                        outputStream.close()
                    }
                }
            }
            // Store the fetch settings in the shared preferences
            else -> {
                val target = owner as FirebaseRemoteConfig
                val settings = argument as FirebaseRemoteConfigSettings
                val prefsClient = target.i

                synchronized(prefsClient.b) {
                    // Commit, unlike apply, saves before returning, so the lock covers the actual
                    // write.
                    prefsClient.a.edit()
                            .putLong(
                                    "fetch_timeout_in_seconds",
                                    settings.a
                            )
                            .putLong(
                                    "minimum_fetch_interval_in_seconds",
                                    settings.b
                            )
                            .commit()
                }
            }
        }

        // 3 and the default return null.
        return null
    }
}
