/*
 * Koin module for the notifications feature that registers the notifier, the push service, the
 * view model and four use case implementations, each bound to its domain interface so callers can
 * resolve it by that type.
 */
package planday.feature.notifications.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.feature.notifications.fcm.PushNotificationsService
import planday.feature.notifications.fcm.utils.NotificationsNotifier
import planday.feature.notifications.usecase.CancelPunchClockOngoingNotificationUseCaseImpl
import planday.feature.notifications.usecase.GoToLegacyNotificationsUseCaseImpl
import planday.feature.notifications.usecase.GoToNotificationsUseCaseImpl
import planday.feature.notifications.usecase.StartPunchClockOngoingNotificationUseCaseImpl
import org.koin.dsl.bind
import planday.domain.notificationpreferences.usecases.CancelPunchClockOngoingNotificationUseCase
import planday.domain.hr.usecases.GoToLegacyNotificationsUseCase
import planday.domain.hr.usecases.GoToNotificationsUseCase
import planday.domain.notificationpreferences.usecases.StartPunchClockOngoingNotificationUseCase
import planday.feature.notifications.viewmodel.NotificationsViewModel

val notificationsFeatureModule = module {
    // factoryOf builds a new instance on every request and resolves its constructor arguments from
    // the container, so every constructor parameter must be provided by this or another loaded
    // module.
    factoryOf(::NotificationsNotifier)

    factoryOf(::GoToNotificationsUseCaseImpl) bind GoToNotificationsUseCase::class
    factoryOf(::GoToLegacyNotificationsUseCaseImpl) bind GoToLegacyNotificationsUseCase::class

    factoryOf(::StartPunchClockOngoingNotificationUseCaseImpl) bind StartPunchClockOngoingNotificationUseCase::class
    factoryOf(::CancelPunchClockOngoingNotificationUseCaseImpl) bind CancelPunchClockOngoingNotificationUseCase::class

    // These two are registered under their own class only, with no interface binding.
    factoryOf(::PushNotificationsService)
    factoryOf(::NotificationsViewModel)
}
