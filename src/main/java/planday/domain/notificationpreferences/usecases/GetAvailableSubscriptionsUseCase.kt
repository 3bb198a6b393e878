/*
 * Returns the repository's list of available subscriptions and suspends until the repository call
 * completes.
 */
package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.network.NotificationPreferencesRepository

class GetAvailableSubscriptionsUseCase(
    private val preferencesRepository: NotificationPreferencesRepository
) {
    suspend fun execute() = preferencesRepository.getAvailableSubscriptions()
}
