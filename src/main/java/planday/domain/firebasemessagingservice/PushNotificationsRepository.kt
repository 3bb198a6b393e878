package planday.domain.firebasemessagingservice

import planday.domain.firebasemessagingservice.entities.ChannelGroupIdEntity
import planday.domain.firebasemessagingservice.entities.ChannelIdEntity

/**
 * Push device token registration and the notification channels the app posts to.
 */
interface PushNotificationsRepository {
    fun areNotificationsEnabled(): Boolean

    fun setUpChannels(
        punchClockGroupName: String,
        punchInChannelName: String,
        punchInChannelDescription: String,
        punchOutChannelName: String,
        punchOutChannelDescription: String,
        messagesGroupName: String,
        plandayMessageName: String,
        plandayMessageDescription: String,
        punchClockOngoingNotificationChannelName: String,
        punchClockOngoingNotificationChannelDescription: String,
        scheduleGroupName: String,
        openShiftsChannelName: String,
        openShiftsChannelDescription: String,
    )

    /**
     * True when no token is stored or the server dropped it; false when the server call failed.
     */
    suspend fun unregisterPushDeviceToken(): Boolean

    /**
     * The token last registered with the server, null when none is.
     */
    fun getStoredPushToken(): String?

    suspend fun registerPushDeviceToken(fcmToken: String)

    fun isChannelGroupEnabled(channelGroupId: ChannelGroupIdEntity): Boolean

    fun isChannelEnabled(channelId: ChannelIdEntity): Boolean

    /**
     * The device's current push token, asked from the push service.
     */
    suspend fun getPushDeviceToken(): String
}
