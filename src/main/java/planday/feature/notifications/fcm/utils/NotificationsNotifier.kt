package planday.feature.notifications.fcm.utils

import android.app.NotificationManager
import android.content.Context

class NotificationsNotifier(
    context: Context,
) {

    private val context: Context = context

    /**
     * The safe cast leaves this null instead of throwing when the system service is unavailable.
     */
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
}
