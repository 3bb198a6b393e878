/*
 * Sends message deletions to MessageDeleteListener observers: dispatch passes on the first
 * parameter only when it is a MessageViewState, and otherwise calls nothing.
 */
package planday.features.messages.listeners

import com.dorvofen.ui.base.fragment.NotificationCenter
import planday.features.messages.tablistmessage.MessageDeleteListener
import planday.features.messages.tablistmessage.MessageViewState

internal object MessageDeleteNotificationCenter : NotificationCenter<MessageDeleteListener>() {
    override fun dispatch(observer: MessageDeleteListener, vararg params: Any?) {
        (params.getOrNull(0) as? MessageViewState)?.let { observer.onMessageDeleted(it) }
    }
}
