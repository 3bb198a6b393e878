package unnamed

import android.os.Handler
import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController
import com.dorvofen.ninetofiveapp.utils.application.PlandayEventManager

/**
 * Job queued on the job controller that tells every unread-update listener (the tab badges of
 * PlandayActivity) to refresh. kind is handed to the listeners as the message code.
 */
class BadgeUpdate(
    val jobController: BasicPlandayJobController,
    val kind: Int,
) : Runnable {
    override fun run() {
        val manager = PlandayEventManager.instance ?: return
        // Copied under the manager's lock, since addListener changes the list under it.
        val listeners = synchronized(manager) { manager.unreadUpdateListeners?.toList() } ?: return
        for (listener in listeners) {
            (listener as Handler).sendEmptyMessage(kind)
        }
    }
}
