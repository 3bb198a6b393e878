/*
 * Storage contract for desired subscriptions keyed by identity. readDesired returns null when
 * nothing usable is stored, and writeDesired saves the subscription for that identity.
 */
package planday.shared.shared.notificationpreferences.data.storage

import planday.shared.shared.notificationpreferences.domain.entity.DesiredSubscription
import planday.shared.shared.notificationpreferences.domain.entity.NotificationIdentity

interface NotificationPreferencesStorage {
    suspend fun readDesired(identity: NotificationIdentity): DesiredSubscription?
    suspend fun writeDesired(identity: NotificationIdentity, subscription: DesiredSubscription)
}
