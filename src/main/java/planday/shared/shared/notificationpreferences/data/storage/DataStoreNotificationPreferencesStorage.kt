/*
 * Stores each identity's desired notification subscription in its own DataStore file and reads it
 * back as a domain value. Reads convert the stored record through toDesiredSubscription. They
 * return null when the record is not marked initialized or cannot be read. Writes replace the
 * whole record and set initialized to true. Both methods build the same file name from the
 * identity, so a read sees only writes made for that exact portal and user.
 */
package planday.shared.shared.notificationpreferences.data.storage

import java.util.concurrent.CancellationException
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging
import planday.shared.shared.general.data.DataStoreManager
import planday.shared.shared.notificationpreferences.data.datastore.DesiredSubscriptionSerializer
import planday.shared.shared.notificationpreferences.data.proto.DesiredSubscriptionData
import planday.shared.shared.notificationpreferences.domain.entity.DesiredSubscription
import planday.shared.shared.notificationpreferences.domain.entity.NotificationIdentity

class DataStoreNotificationPreferencesStorage(
    private val dataStoreManager: DataStoreManager,
    private val crashlyticsLogging: CrashlyticsLogging,
) : NotificationPreferencesStorage {

    override suspend fun readDesired(identity: NotificationIdentity): DesiredSubscription? {
        return try {
            // For example, portalId 12 and userId 345 give the file name "12.345".
            val fileName = "${identity.portalId}.${identity.userId}"
            val data: DesiredSubscriptionData =
                dataStoreManager.readData(DesiredSubscriptionSerializer, fileName)
            // Every record this class writes is marked initialized, so an unmarked record yields
            // null rather than an empty subscription.
            if (!data.initialized) null else data.toDesiredSubscription()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            crashlyticsLogging.log(
                message = "DataStoreNotificationPreferencesStorage.readDesired: unreadable store, treating as empty",
                tag = "NotificationPreferences",
                throwable = e,
            )
            null
        }
    }

    override suspend fun writeDesired(
        identity: NotificationIdentity,
        subscription: DesiredSubscription,
    ) {
        val fileName = "${identity.portalId}.${identity.userId}"
        // The lambda ignores the current record and replaces it entirely, so no earlier field
        // survives a write.
        dataStoreManager.updateData(DesiredSubscriptionSerializer, fileName) {
            DesiredSubscriptionData(
                initialized = true,
                disabledTypeKeys = subscription.disabledTypes.map { it.requestKey },
                chatEnabled = subscription.chatEnabled,
            )
        }
    }
}
