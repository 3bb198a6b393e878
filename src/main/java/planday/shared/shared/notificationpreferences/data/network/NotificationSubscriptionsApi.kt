package planday.shared.shared.notificationpreferences.data.network

import planday.shared.shared.notificationpreferences.domain.entity.NotificationChannel

internal interface NotificationSubscriptionsApi {
    @Throws(SubscriptionRequestException::class)
    suspend fun fetchAvailableSubscriptions(
        channel: NotificationChannel,
        target: String,
    ): Result<List<AvailableSubscriptionResponse>>

    suspend fun updateSubscriptions(
        channel: NotificationChannel,
        target: String,
        subscriptions: Set<String>,
    ): Result<Unit>
}
