/*
 * Creates, from handler.a, the two resources a MessagingStyleNotificationHandler needs on demand:
 * a preferences store for kind 0 and a NotificationManager for any other kind.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

import io.getstream.chat.android.client.notifications.handler.MessagingStyleNotificationHandler

// Lazy initializers for MessagingStyleNotificationHandler, selected by kind:
//  kind=0: SharedPreferences for "stream_notifications.sp"
//  kind=else: NotificationManager with the handler's NotificationChannel created
class NotificationResourceFactory(
    val handler: MessagingStyleNotificationHandler,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        val handler = handler
        if (kind == 0) {
            // Mode 0 is Context.MODE_PRIVATE.
            return handler.a.getSharedPreferences("stream_notifications.sp", 0)
        }

        val systemService = handler.a.getSystemService("notification")
        val notificationManager = systemService as NotificationManager
        // The channel from handler.c is registered before the manager is returned, so callers
        // always get a manager on which that channel already exists.
        notificationManager.createNotificationChannel(handler.c.invoke() as NotificationChannel?)
        return notificationManager
    }
}
