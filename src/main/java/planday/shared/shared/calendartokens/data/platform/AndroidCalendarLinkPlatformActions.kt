/*
 * Android side of the calendar link actions, which puts a link's text on the system clipboard as a
 * labelled plain-text clip, using the Context passed in.
 */
package planday.shared.shared.calendartokens.data.platform

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import planday.shared.shared.calendartokens.domain.platform.CalendarLinkPlatformActions
import unnamed.CoroutineStateGuard

class AndroidCalendarLinkPlatformActions(
    private val context: Context,
) : CalendarLinkPlatformActions {
    /**
     * The label only describes the clip, and the text is copied as given. The fallback also runs
     * when the service is not a ClipboardManager, because the as? cast then gives null.
     */
    override fun copyLinkToClipboard(text: String) {
        // Fails when the system clipboard service cannot be obtained
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(
            ClipData.newPlainText("Acme calendar link", text),
        ) ?: CoroutineStateGuard.fail("ClipboardManager unavailable")
    }
}
