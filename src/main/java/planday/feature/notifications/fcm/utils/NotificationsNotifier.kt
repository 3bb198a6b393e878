package planday.feature.notifications.fcm.utils

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import planday.feature.notifications.fcm.pushnotification.PushNotificationSpec

class NotificationsNotifier(
    context: Context,
) {

    private val context: Context = context

    /**
     * The safe cast leaves this null instead of throwing when the system service is unavailable.
     */
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    /**
     * Builds the notification from the spec and posts it under notificationId; a later post with
     * the same id replaces it. Nothing is shown when the notification service is unavailable.
     */
    fun showNotification(item: PushNotificationSpec, notificationId: Int) {
        // On Android 8 and later the channel id must name a registered channel, otherwise the
        // system does not show the notification.
        val builder = NotificationCompat.Builder(context, item.channelId.value)
            .setSmallIcon(item.iconResId)
            .setLargeIcon(item.largeIcon)
            .setContentTitle(item.title)
            .setContentText(item.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(item.body))
            .setContentIntent(item.pendingIntent)
            // Notifications sharing the same group value are bundled together.
            .setGroup(item.group().value)
            .setPriority(item.priority)
            // Tapping the notification dismisses it.
            .setAutoCancel(true)
        notificationManager?.notify(notificationId, builder.build())
    }
}
