package planday.feature.notifications.fcm.pushnotification

import android.app.PendingIntent
import android.graphics.Bitmap
import planday.domain.firebasemessagingservice.entities.ChannelGroupIdEntity
import planday.domain.firebasemessagingservice.entities.ChannelIdEntity

/**
 * Supplies every field DefaultNotificationBuilder reads to build one notification. getText is read
 * twice, for the collapsed line and the expanded big text, so it must read well in both places.
 */
interface PushNotificationItem {

    /**
     * @return the title of the push notification
     */
    fun getTitle(): String

    /**
     * @return the [PendingIntent] which will be used when the user clicks on the push notification
     */
    fun getContentIntent(): PendingIntent

    /**
     * @return the icon of the push notification
     */
    fun getIcon(): Int

    /**
     * @return the text of the push notification
     */
    fun getText(): String

    /**
     * @return a [Int] which represents the color of the push notification
     */
    fun getColor(): Int

    /**
     * @return the large icon [Bitmap] of the push notification
     */
    fun getLargeIcon(): Bitmap

    /**
     * @return the [ChannelIdEntity] to which this push notification will be linked
     */
    fun getChannelId(): ChannelIdEntity

    /**
     * @return the [ChannelGroupIdEntity] to which this push notification will be linked
     */
    fun getChannelGroupId(): ChannelGroupIdEntity
}
