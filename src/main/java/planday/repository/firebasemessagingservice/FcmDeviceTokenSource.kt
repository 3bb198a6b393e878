/*
 * Supplies a push device token as a Result by asking the repository for a fresh token first, so
 * that any error other than cancellation leads to a lookup of the stored token.
 */
package planday.repository.firebasemessagingservice

import java.util.concurrent.CancellationException

import planday.domain.firebasemessagingservice.PushNotificationsRepository
import planday.shared.shared.notificationpreferences.domain.platform.DeviceTokenSource

class FcmDeviceTokenSource(private val repository: PushNotificationsRepository) : DeviceTokenSource {

    override suspend fun fetchDeviceToken(): Result<String> {
        val deviceToken = try {
            repository.getPushDeviceToken()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            null
        }
        // Without a fresh token the last registered one is used; with neither, the failure is
        // returned.
        return (deviceToken ?: repository.getStoredPushToken())?.let { Result.success(it) }
            ?: Result.failure(IllegalStateException("No push device token"))
    }
}
