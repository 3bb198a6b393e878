/*
 * Serves as a function object that builds one Android-bound value from a Context, chosen by the
 * integer `kind` each time invoke runs. Depending on the kind, invoke returns Unit after a
 * side-effecting call, a system service, data store files, the cache directory, a notification
 * channel, a notification permission handler, a user icon builder, or Coil memory and disk caches.
 * The class holds no state besides `context` and `kind`, so every call builds its value anew.
 */
package unnamed

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import androidx.datastore.dataStoreFile
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import com.google.firebase.sessions.FirebaseSessionsComponent
import io.getstream.android.push.permissions.DefaultNotificationPermissionHandler
import io.getstream.android.push.permissions.NotificationPermissionHandler
import io.getstream.android.push.permissions.snackbar.SnackbarNotificationPermissionHandler
import io.getstream.chat.android.client.notifications.handler.DefaultUserIconBuilder
import io.getstream.chat.android.client.notifications.handler.UserIconBuilder
import io.getstream.chat.android.ui.common.notifications.StreamCoilUserIconBuilder
import io.getstream.chat.android.uiutils.util.a
import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt
import okio.Path.Companion.toOkioPath
import kotlin.reflect.full.primaryConstructor

/**
 * Creates a value bound to [context]; [kind] selects which one.
 */
class ProviderFactory(val context: Context, val kind: Int) : () -> Any? {

    /**
     * Takes the same two values in swapped order and ignores its third argument.
     */
    constructor(kind: Int, context: Context, unused: Any?) : this(context, kind)

    override fun invoke(): Any? = when (kind) {
        // These kinds call `a(context)` only for its effect and return Unit whatever that call
        // yields.
        0, 1, 5, 10 -> {
            a(context)
            Unit
        }

        2 -> BrowseAllHelpTopicsComponentKt.f(context)

        3 -> BrowseAllHelpTopicsComponentKt.c(context)

        // requireNotNull throws IllegalArgumentException when the service is unavailable, instead
        // of returning null.
        4 -> requireNotNull(context.getSystemService(ClipboardManager::class.java))

        // Kinds 6 and 7 differ only in the file name. dataStoreFile resolves the name under the
        // app's files directory in "datastore/". The file is passed to `b`, and then the File
        // itself is returned.
        6 -> {
            val file = context.dataStoreFile("firebaseSessions/sessionConfigsDataStore.data")
            FirebaseSessionsComponent.MainModule.Companion.b(file)
            file
        }

        7 -> {
            val file = context.dataStoreFile("firebaseSessions/sessionDataStore.data")
            FirebaseSessionsComponent.MainModule.Companion.b(file)
            file
        }

        // checkNotNull throws IllegalStateException with this message. The result of mkdirs is
        // ignored, so a directory that already exists is fine.
        8, 9 -> {
            val cacheDir = checkNotNull(context.cacheDir) { "cacheDir == null" }
            cacheDir.mkdirs()
            cacheDir
        }

        // The channel id and name come from string resources. Building the object does not
        // register it with NotificationManager.
        11 -> NotificationChannel(
            context.getString(io.getstream.chat.android.client.R.string.stream_chat_notification_channel_id),
            context.getString(io.getstream.chat.android.client.R.string.stream_chat_notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT,
        )

        12 -> {
            val applicationContext = context.applicationContext
            // The snackbar handler is optional and looked up reflectively; the default one is used otherwise.
            val result = runCatching {
                // Any failure inside runCatching falls back to the default handler. This covers
                // the class being absent, the constructor throwing, or primaryConstructor being
                // null, because casting null to the non-null type throws.
                SnackbarNotificationPermissionHandler::class.primaryConstructor?.call(applicationContext)
                    as NotificationPermissionHandler
            }
            val application = applicationContext as Application
            val defaultHandler = DefaultNotificationPermissionHandler()
            // The default handler is created and registered for activity callbacks on every call,
            // also when the reflective handler is the one returned.
            application.registerActivityLifecycleCallbacks(defaultHandler)
            result.getOrDefault(defaultHandler)
        }

        13 -> {
            val applicationContext = context.applicationContext
            // The Coil based builder is optional and looked up reflectively; the default one is used otherwise.
            val result = runCatching {
                // The same fallback applies here. A null or failing constructor yields
                // DefaultUserIconBuilder, which is built eagerly but registered nowhere.
                StreamCoilUserIconBuilder::class.primaryConstructor?.call(applicationContext) as UserIconBuilder
            }
            val defaultBuilder = DefaultUserIconBuilder(applicationContext)
            result.getOrDefault(defaultBuilder)
        }

        // Caps the memory cache at 0.25 of the app's available memory, as computed by Coil from
        // the context.
        14 -> MemoryCache.Builder()
            .maxSizePercent(context, 0.25)
            .build()

        else -> DiskCache.Builder()
            .directory(context.cacheDir.resolve("stream_image_cache").toOkioPath())
            .maxSizePercent(0.02)
            .build()
    }
}
