/*
 * Creates and checks the app's Android notification channels and registers or unregisters the
 * device's FCM push token. setUpChannels builds the channel groups and adds each channel only if
 * it does not exist yet. registerPushDeviceToken and unregisterPushDeviceToken call the push
 * server and keep the token in the injected cache. A non-null token in the cache means the server
 * accepted the registration, and getStoredPushToken reads that same field. getPushDeviceToken is
 * the only member that asks Firebase for a fresh token.
 */
package planday.repository.firebasemessagingservice

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.os.Build

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import planday.domain.featurerollout.entities.FeatureFlagEntity
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.firebasemessagingservice.PushNotificationsRepository
import planday.domain.firebasemessagingservice.entities.ChannelGroupIdEntity
import planday.domain.firebasemessagingservice.entities.ChannelIdEntity
import planday.domain.notificationpreferences.entities.NotificationSubscriptionChannel
import planday.domain.notificationpreferences.usecases.DeleteNotificationsSubscriptionUseCase
import planday.domain.notificationpreferences.usecases.SubscribeToFCMServiceUseCase
import planday.repository.firebasemessagingservice.network.PushNotificationServerConnector
import planday.repository.firebasemessagingservice.utils.NotificationManagerDatasource
import planday.shared.shared.authentication.domain.usecase.HasTokenAvailableUseCase
import planday.util.logger.TLog

/**
 * Most work is passed to injected collaborators, and the class keeps no state of its own apart
 * from what it writes into cache.
 */
class PushNotificationsRepositoryImpl(
    private val featureFlagUseCase: IsFeatureFlagEnabledUseCase,
    private val serverConnector: PushNotificationServerConnector,
    private val subscribeUseCase: SubscribeToFCMServiceUseCase,
    private val deleteSubscriptionUseCase: DeleteNotificationsSubscriptionUseCase,
    private val notificationManagerDatasource: NotificationManagerDatasource,
    private val cache: PushNotificationsCache,
    private val hasTokenAvailableUseCase: HasTokenAvailableUseCase,
) : PushNotificationsRepository {

    /**
     * This is the app-wide switch, so it is false whenever the user has turned off every
     * notification for the app, whatever each channel says.
     */
    override fun areNotificationsEnabled(): Boolean = notificationManagerDatasource.notificationManager.areNotificationsEnabled()

    /**
     * Group creation runs every time. Each channel is created only when its id is missing, so the
     * passed names and descriptions apply only on first creation and never overwrite a channel
     * that already exists.
     */
    override fun setUpChannels(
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
    ) = with(notificationManagerDatasource.notificationManager) {
        // The intercom group's label is the fixed text "Intercom", unlike the other groups, whose
        // names come from the parameters.
        val intercomGroup = NotificationChannelGroup(ChannelGroupIdEntity.INTERCOM.value, "Intercom")
        createNotificationChannelGroup(intercomGroup)

        // Existing intercom channels are recreated inside the intercom group
        var intercomChannels = mutableListOf<NotificationChannel>()
        // Each matching channel object gets its new group set before it is deleted. This way the
        // copy passed to createNotificationChannels below carries that group.
        notificationChannels.forEach { channel ->
            if (channel.id.startsWith("intercom")) {
                channel.group = ChannelGroupIdEntity.INTERCOM.value
                intercomChannels.add(channel)
                deleteNotificationChannel(channel.id)
            }
        }
        createNotificationChannels(intercomChannels)

        createNotificationChannelGroup(
            NotificationChannelGroup(
                ChannelGroupIdEntity.PUNCH_CLOCK.value,
                punchClockGroupName
            )
        )

        // The null check keeps any changes the user made to an existing reminder channel, because
        // that channel is skipped rather than rebuilt.
        if (getNotificationChannel(ChannelIdEntity.PUNCH_IN_REMINDER.value) == null) {
            createNotificationChannel(
                NotificationChannel(
                    ChannelIdEntity.PUNCH_IN_REMINDER.value,
                    punchInChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT,
                ).also {
                    it.description = punchInChannelDescription
                    it.group = ChannelGroupIdEntity.PUNCH_CLOCK.value
                },
            )
        }

        if (getNotificationChannel(ChannelIdEntity.PUNCH_OUT_REMINDER.value) == null) {
            createNotificationChannel(
                NotificationChannel(
                    ChannelIdEntity.PUNCH_OUT_REMINDER.value,
                    punchOutChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT,
                ).also {
                    it.description = punchOutChannelDescription
                    it.group = ChannelGroupIdEntity.PUNCH_CLOCK.value
                },
            )
        }

        if (getNotificationChannel(ChannelIdEntity.RUNNING_PUNCH_CLOCK.value) == null) {
            createNotificationChannel(
                NotificationChannel(
                    ChannelIdEntity.RUNNING_PUNCH_CLOCK.value,
                    punchClockOngoingNotificationChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT,
                ).also {
                    it.description = punchClockOngoingNotificationChannelDescription
                    // This one-entry pattern of 0 ms is set only on the running punch clock
                    // channel.
                    it.vibrationPattern = longArrayOf(0)
                    it.group = ChannelGroupIdEntity.PUNCH_CLOCK.value
                },
            )
        }

        createNotificationChannelGroup(
            NotificationChannelGroup(ChannelGroupIdEntity.SCHEDULE.value, scheduleGroupName)
        )

        if (getNotificationChannel(ChannelIdEntity.OPEN_SHIFTS.value) == null) {
            createNotificationChannel(
                NotificationChannel(
                    ChannelIdEntity.OPEN_SHIFTS.value,
                    openShiftsChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT,
                ).also {
                    it.description = openShiftsChannelDescription
                    it.group = ChannelGroupIdEntity.SCHEDULE.value
                },
            )
        }

        createNotificationChannelGroup(
            NotificationChannelGroup(
                ChannelGroupIdEntity.MESSAGES.value,
                messagesGroupName
            )
        )
        if (getNotificationChannel(ChannelIdEntity.INBOX_MESSAGES.value) == null) {
            createNotificationChannel(
                NotificationChannel(
                    ChannelIdEntity.INBOX_MESSAGES.value,
                    plandayMessageName,
                    NotificationManager.IMPORTANCE_DEFAULT,
                ).also {
                    it.description = plandayMessageDescription
                    it.group = ChannelGroupIdEntity.MESSAGES.value
                },
            )
        }
    }

    /**
     * The result is true when there is nothing to remove, whether the stored token is null or
     * empty. It is the server's answer when a call is made, and false when any step throws.
     */
    override suspend fun unregisterPushDeviceToken(): Boolean {
        val fcmToken = getStoredPushToken() ?: return true

        if (fcmToken.isNotEmpty()) {
            return try {
                // The subscription is deleted only when at least one of these four flags is on.
                // The same four flags decide the subscribe call in registerPushDeviceToken, so
                // both paths stay in step.
                if (
                    featureFlagUseCase.isFeatureFlagEnabled(FeatureFlagEntity.PUNCH_IN_REMINDER_V2) ||
                    featureFlagUseCase.isFeatureFlagEnabled(FeatureFlagEntity.PUNCH_OUT_REMINDER) ||
                    featureFlagUseCase.isFeatureFlagEnabled(FeatureFlagEntity.ANDROID_PUNCHED_IN_SHIFT_NOTIFICATION_RELEASE_V1) ||
                    featureFlagUseCase.isFeatureFlagEnabled(FeatureFlagEntity.ANDROID_OPEN_SHIFTS_PUSH_NOTIFICATION_RELEASE_V1)
                ) {
                    deleteSubscriptionUseCase.execute(NotificationSubscriptionChannel.FCM.value, fcmToken)
                }
                // The "GCM_" prefix and "1.0" match the values sent by registerPushDeviceToken. If
                // api is null, !! throws, and the catch below turns that into false.
                val result = serverConnector.api!!
                    .unregisterDeviceToken("1.0", "GCM_" + fcmToken)
                if (result) {
                    // The cache is cleared only after the server reports success. After a failed
                    // call the token stays stored, so a later call can try again.
                    cache.deviceToken = null
                }
                result
            } catch (e: Throwable) {
                false
            }
        }
        return true
    }

    override fun getStoredPushToken(): String? = cache.deviceToken

    /**
     * This returns silently when no auth token is available. It never throws, because every
     * failure is absorbed by the catch.
     */
    override suspend fun registerPushDeviceToken(fcmToken: String) {
        try {
            if (!hasTokenAvailableUseCase.execute()) return
            if (
                featureFlagUseCase.isFeatureFlagEnabled(FeatureFlagEntity.PUNCH_IN_REMINDER_V2) ||
                featureFlagUseCase.isFeatureFlagEnabled(FeatureFlagEntity.PUNCH_OUT_REMINDER) ||
                featureFlagUseCase.isFeatureFlagEnabled(FeatureFlagEntity.ANDROID_PUNCHED_IN_SHIFT_NOTIFICATION_RELEASE_V1) ||
                featureFlagUseCase.isFeatureFlagEnabled(FeatureFlagEntity.ANDROID_OPEN_SHIFTS_PUSH_NOTIFICATION_RELEASE_V1)
            ) {
                subscribeUseCase.execute(NotificationSubscriptionChannel.FCM, fcmToken)
            }
            val result = serverConnector.api!!.registerDeviceToken("1.0", "GCM_" + fcmToken)
            // The token is cached only when the server confirms it. For example, if the server
            // returns false, the cache becomes null even if an earlier token was stored.
            cache.deviceToken = if (result) fcmToken else null
        } catch (e: Throwable) {
            // Any failure, including the subscribe call or a null api, leaves the cache empty. A
            // later unregisterPushDeviceToken then returns true without contacting the server.
            cache.deviceToken = null
        }
    }

    override fun isChannelGroupEnabled(channelGroupId: ChannelGroupIdEntity): Boolean {
        val channelGroup = notificationManagerDatasource.notificationManager
            .getNotificationChannelGroup(channelGroupId.value)
        // Below API 28 the group counts as enabled without checking. From API 28 on, a missing
        // group gives false, and so does a group the user has blocked.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P || (channelGroup != null && !channelGroup.isBlocked)
    }

    override fun isChannelEnabled(channelId: ChannelIdEntity): Boolean = with(notificationManagerDatasource.notificationManager) {
        // A channel that does not exist counts as not disabled. In that case the result rests only
        // on the app-wide switch.
        val isChannelDisabled = getNotificationChannel(channelId.value)?.let {
            it.importance == NotificationManager.IMPORTANCE_NONE
        } ?: false
        areNotificationsEnabled() && !isChannelDisabled
    }

    /**
     * suspendCoroutine turns the Firebase Task callback into a suspending call. Each branch below
     * resumes the continuation once and then stops.
     */
    override suspend fun getPushDeviceToken(): String {
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (task.isSuccessful.not()) {
                    // When the task failed but carries no exception, a generic one is made so the
                    // caller still gets an error, and it is logged either way.
                    val exception = task.exception ?: Exception("Failed to get FCM token")
                    TLog.logException(exception)
                    continuation.resumeWithException(exception)
                    return@OnCompleteListener
                }
                // The result is the FCM device token
                val pushToken = task.result
                // A null or empty token is treated as a failure, so callers only ever receive a
                // non-empty string.
                if (!pushToken.isNullOrEmpty()) {
                    continuation.resume(pushToken)
                } else {
                    continuation.resumeWithException(Exception("FCM token is null or empty"))
                }
            })
        }
    }
}
