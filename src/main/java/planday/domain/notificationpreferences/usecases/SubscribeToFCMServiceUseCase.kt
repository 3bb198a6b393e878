/*
 * Reads four enabled flags through their use cases, builds an anonymous
 * NotificationSubscriptionsEntity from them and hands it in one call to updateSubscription,
 * together with the channel and token.
 */
package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.entities.NotificationSubscriptionChannel
import planday.domain.notificationpreferences.entities.NotificationSubscriptionEntity
import planday.domain.notificationpreferences.entities.NotificationSubscriptionsEntity

/**
 * Subscribes a device (channel + token) to the notification types the user has switched on in the
 * stored preferences; a type that is switched off is sent as null.
 */
class SubscribeToFCMServiceUseCase(
    private val updateNotificationsSubscriptionUseCase: UpdateNotificationsSubscriptionUseCase,
    private val getPunchInReminderEnabledUseCase: GetPunchInReminderEnabledUseCase,
    private val getPunchOutReminderEnabledUseCase: GetPunchOutReminderEnabledUseCase,
    private val getOpenShiftsReminderEnabledUseCase: GetOpenShiftsReminderEnabledUseCase,
    private val getMessageNotificationEnabledUseCase: GetMessageNotificationEnabledUseCase
) {
    suspend fun execute(channel: NotificationSubscriptionChannel, token: String) {
        // The properties are initialized once, when the object is created, so the flags are read
        // at that moment and not each time the update use case reads a property.
        val subscriptions = object : NotificationSubscriptionsEntity {
            override val punchIn: NotificationSubscriptionEntity? = subscriptionIf(getPunchInReminderEnabledUseCase())
            override val punchOut: NotificationSubscriptionEntity? = subscriptionIf(getPunchOutReminderEnabledUseCase())
            override val openShift: NotificationSubscriptionEntity? = subscriptionIf(getOpenShiftsReminderEnabledUseCase())
            override val newMessage: NotificationSubscriptionEntity? = subscriptionIf(getMessageNotificationEnabledUseCase())
        }
        // Suspends until the update returns; nothing here catches, so any exception reaches the
        // caller.
        updateNotificationsSubscriptionUseCase.updateSubscription(channel, token, subscriptions)
    }

    /**
     * An enabled type gets an empty NotificationSubscriptionEntity, so presence alone marks it
     * subscribed.
     */
    private fun subscriptionIf(enabled: Boolean): NotificationSubscriptionEntity? =
        if (enabled) object : NotificationSubscriptionEntity {} else null
}
