/*
 * Supplies a download request interceptor whose variant picks the static value that is read:
 * variant 0 reads one from ChatThemeKt and any other value reads one from
 * MediaGalleryPreviewActivity.
 */
package unnamed

import android.app.DownloadManager
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.compose.ui.theme.ChatThemeKt
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor

class DownloadRequestHandler(val variant: Int) : DownloadRequestInterceptor {
    // Only reads the owner's static value; the request is left unchanged.
    override fun a(request: DownloadManager.Request) {
        when (variant) {
            0 -> ChatThemeKt.a
            else -> MediaGalleryPreviewActivity.t
        }
    }
}
