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
        // Only presence is forwarded: a type set on the entity becomes a default
        // NotificationSubscription in the request, and a null type stays null.
        serverConnector.api!!.updateSubscription(
            id,
            subscriptionId,
            UpdateNotificationSubscriptionsRequest(
                entity.punchIn?.let { NotificationSubscription() },
                entity.punchOut?.let { NotificationSubscription() },
                entity.openShift?.let { NotificationSubscription() },
                entity.newMessage?.let { NotificationSubscription() }
            )
        )
    }
}
