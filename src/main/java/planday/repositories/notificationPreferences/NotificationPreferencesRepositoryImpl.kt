package planday.repositories.notificationPreferences

import planday.domain.notificationpreferences.entities.NotificationSubscriptionsEntity
import planday.domain.notificationpreferences.network.NotificationPreferencesRepository
import planday.repositories.notificationPreferences.model.NotificationSubscription
import planday.repositories.notificationPreferences.model.UpdateNotificationSubscriptionsRequest
import planday.repositories.notificationPreferences.network.NotificationPreferencesServerConnector

class NotificationPreferencesRepositoryImpl(
    private val serverConnector: NotificationPreferencesServerConnector
) : NotificationPreferencesRepository {

    /**
     * Throws NullPointerException if the connector's api is null; the same holds for every call
     * below.
     */
    override suspend fun getAvailableSubscriptions() =
        serverConnector.api!!.getAvailableSubscriptions()

    override suspend fun deleteSubscription(id: String, subscriptionId: String) {
        serverConnector.api!!.deleteSubscription(id, subscriptionId)
    }

    override suspend fun updateSubscription(
        id: String,
        subscriptionId: String,
        entity: NotificationSubscriptionsEntity
    ) {
        // Only presence is forwarded: a channel set on the entity becomes a default
        // NotificationSubscription in the request, and a null channel stays null.
        serverConnector.api!!.updateSubscription(
            id,
            subscriptionId,
            UpdateNotificationSubscriptionsRequest(
                entity.mailSubscription?.let { NotificationSubscription() },
                entity.smsSubscription?.let { NotificationSubscription() },
                entity.fcmSubscription?.let { NotificationSubscription() },
                entity.pushSubscription?.let { NotificationSubscription() }
            )
        )
    }
}
