/*
 * Contract each push notification type implements, supplying its channel and group, title and
 * body, a small drawable icon, an optional large bitmap, a priority and a tap action.
 */
package planday.feature.notifications.fcm.pushnotification

import android.app.PendingIntent
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import planday.domain.firebasemessagingservice.entities.ChannelGroupIdEntity
import planday.domain.firebasemessagingservice.entities.ChannelIdEntity

interface PushNotificationSpec {

    val channelId: ChannelIdEntity

    val title: String
    val body: String
    val largeIcon: Bitmap?
    @get:DrawableRes
    val iconResId: Int
    val priority: Int
    val pendingIntent: PendingIntent
    fun group(): ChannelGroupIdEntity
}
