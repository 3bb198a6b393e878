package planday.domain.firebasemessagingservice.usecases

import planday.domain.firebasemessagingservice.PushNotificationsRepository

/**
 * Declares no members of its own; it only keeps the repository reference.
 */
class GetCachedPushDeviceTokenUseCase(private val repository: PushNotificationsRepository) {
    // The token last registered with the server, null when none is.
    fun execute(): String? = repository.getStoredPushToken()
}
