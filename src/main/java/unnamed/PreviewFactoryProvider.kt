/*
 * Supplies one of three values for the media gallery preview activity, chosen by `kind`. Kind 0
 * builds a view-model factory from the launching intent and kind 1 returns the current value of
 * the activity's `b`. Any other kind gives a file controller built from the application context.
 */
package unnamed

import android.os.Build
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewActivityState
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.compose.util.AttachmentFileController
import io.getstream.chat.android.compose.viewmodel.mediapreview.MediaGalleryPreviewViewModelFactory

class PreviewFactoryProvider(
    val activity: MediaGalleryPreviewActivity,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The state extra is read with the API 33 helper on newer platforms and the older
                // typed lookup otherwise. A missing intent, extra or `a` falls back to an empty
                // string, and a missing flag reads as false.
                val channelId = activity.intent?.let {
                    (if (Build.VERSION.SDK_INT >= 33) {
                        Api33Intents.getPreviewStateExtra(it)
                    } else {
                        it.getParcelableExtra<MediaGalleryPreviewActivityState>("mediaGalleryPreviewActivityState")
                    }) as MediaGalleryPreviewActivityState?
                }?.a ?: ""
                val chatClient = ChatClient.Companion.c()
                val skipEnrichUrl = activity.intent?.getBooleanExtra("skipEnrichUrl", false) ?: false
                return MediaGalleryPreviewViewModelFactory(chatClient, channelId, skipEnrichUrl)
            }
            1 -> return activity.b.value
            else -> {
                return AttachmentFileController(activity.applicationContext)
            }
        }
    }
}
