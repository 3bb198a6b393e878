/*
 * Contract for turning a push notification item into an Android Notification with a given Context.
 */
package planday.feature.notifications.fcm.utils

import android.app.Notification
import android.content.Context
import planday.feature.notifications.fcm.pushnotification.PushNotificationItem

internal interface NotificationBuilder {

    fun buildNotification(context: Context, item: PushNotificationItem): Notification
}
