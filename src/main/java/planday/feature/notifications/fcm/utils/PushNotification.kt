/*
 * Holds the item resolver, notification builder and NotificationManager together in one object.
 */
package planday.feature.notifications.fcm.utils

import android.app.NotificationManager

internal class PushNotification(
    val itemResolver: NotificationItemResolver,
    val notificationBuilder: NotificationBuilder,
    val notificationManager: NotificationManager
)
