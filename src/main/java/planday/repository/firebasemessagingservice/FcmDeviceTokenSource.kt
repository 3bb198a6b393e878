package planday.repository.firebasemessagingservice

import java.util.concurrent.CancellationException

import planday.domain.firebasemessagingservice.PushNotificationsRepository
import planday.shared.shared.notificationpreferences.domain.platform.DeviceTokenSource

class FcmDeviceTokenSource(private val repository: PushNotificationsRepository) : DeviceTokenSource {

    override suspend fun currentToken(): String {
        val deviceToken = try {
            repository.getToken()
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being turned
            // into the fallback token.
            throw e
        } catch (t: Throwable) {
            // Any other failure counts as no token.
            null
        }
        return deviceToken ?: repository.getFallbackToken()
    }
}
