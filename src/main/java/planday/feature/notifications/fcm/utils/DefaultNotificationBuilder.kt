/*
 * Turns a PushNotificationItem into an Android Notification by copying each of the item's getters
 * onto a NotificationCompat builder bound to the item's channel id.
 */
package planday.feature.notifications.fcm.utils

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import planday.feature.notifications.fcm.pushnotification.PushNotificationItem

internal class DefaultNotificationBuilder : NotificationBuilder {

    override fun buildNotification(context: Context, item: PushNotificationItem): Notification {
        val builder = NotificationCompat.Builder(
            context,
            item.getChannelId().value
        )
        builder.setSmallIcon(item.getIcon())
        builder.setLargeIcon(item.getLargeIcon())
        builder.setContentTitle(item.getTitle())
        builder.setContentText(item.getText())
        // The same text is also set as big text, so the expanded notification shows all of it
        // instead of one cut-off line.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(item.getText()))
        builder.setContentIntent(item.getContentIntent())
        // Notifications whose channel group id values are equal are bundled into one group.
        builder.setGroup(item.getChannelGroupId().value)
        builder.setColor(item.getColor())
        // Tapping the notification fires the content intent and also removes the notification.
        builder.setAutoCancel(true)
        // DEFAULT_ALL: default sound, vibration and lights.
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        return builder.build()
    }
}
