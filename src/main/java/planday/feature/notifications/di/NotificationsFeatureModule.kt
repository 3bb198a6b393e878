package planday.feature.notifications.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.feature.notifications.fcm.PushNotificationsService
import planday.feature.notifications.fcm.utils.NotificationsNotifier
import planday.feature.notifications.usecase.CancelPunchClockOngoingNotificationUseCaseImpl
import planday.feature.notifications.usecase.GoToLegacyNotificationsUseCaseImpl
import planday.feature.notifications.usecase.GoToNotificationsUseCaseImpl
import planday.feature.notifications.usecase.StartPunchClockOngoingNotificationUseCaseImpl

/**
 * Every binding uses factoryOf, so Koin builds a new instance on each request and resolves
 * constructor parameters from the graph. Nothing here is shared as a singleton.
 */
val notificationsFeatureModule = module {
    factoryOf(::NotificationsNotifier)

    factoryOf(::GoToNotificationsUseCaseImpl)
    factoryOf(::GoToLegacyNotificationsUseCaseImpl)

    factoryOf(::StartPunchClockOngoingNotificationUseCaseImpl)
    factoryOf(::CancelPunchClockOngoingNotificationUseCaseImpl)

    factoryOf(::PushNotificationsService)
}
