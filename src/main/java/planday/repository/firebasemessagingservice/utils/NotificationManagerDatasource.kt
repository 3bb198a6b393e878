/*
 * Holds a NotificationManagerCompat so it can be injected as its own type.
 */
package planday.repository.firebasemessagingservice.utils

import androidx.core.app.NotificationManagerCompat

class NotificationManagerDatasource(val notificationManager: NotificationManagerCompat)
