package planday.domain.notificationpreferences.usecases

import planday.domain.notificationpreferences.network.NotificationPreferencesRepository

class DeleteNotificationsSubscriptionUseCase(
    private val preferencesRepository: NotificationPreferencesRepository
)
