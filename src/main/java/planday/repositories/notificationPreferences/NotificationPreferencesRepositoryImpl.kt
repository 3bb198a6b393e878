/*
 * Adapts the domain NotificationPreferencesRepository to the remote API held by
 * NotificationPreferencesServerConnector. Every method hands its arguments straight to
 * serverConnector.api, and only updates build a request from the domain entity first.
 */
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
     * Precondition: serverConnector.api must be set before any method here runs, because the
     * non-null assertion throws NullPointerException when it is null.
     */
    override suspend fun getAvailableSubscriptions() =
        serverConnector.api!!.getAvailableSubscriptions()

    override suspend fun deleteSubscription(channel: String, id: String) {
        serverConnector.api!!.deleteSubscription(channel, id)
    }

    /**
     * For example, an entity with punchIn and newMessage set and the others null becomes a request
     * with subscriptions in the first and fourth arguments and nulls in between. The arguments are
     * positional, so their order must match the request constructor.
     */
    override suspend fun updateSubscription(
        channel: String,
        id: String,
        subscriptions: NotificationSubscriptionsEntity
    ) {
        // Only presence is forwarded: a type set on the entity becomes a default
        // NotificationSubscription in the request, and a null type stays null.
        serverConnector.api!!.updateSubscription(
            channel,
            id,
            UpdateNotificationSubscriptionsRequest(
                subscriptions.punchIn?.let { NotificationSubscription() },
                subscriptions.punchOut?.let { NotificationSubscription() },
                subscriptions.openShift?.let { NotificationSubscription() },
                subscriptions.newMessage?.let { NotificationSubscription() }
            )
        )
    }
}
