/*
 * Registers the notification-preference use cases with Koin so that other code can have them
 * injected by type. Every entry is a factory, so each request builds a new use case. Its
 * constructor arguments are resolved through get() from whatever modules are loaded alongside this
 * one.
 */
package planday.domain.notificationpreferences.di

import org.koin.dsl.module
import planday.domain.notificationpreferences.usecases.DeleteNotificationsSubscriptionUseCase
import planday.domain.notificationpreferences.usecases.GetAvailableSubscriptionsUseCase
import planday.domain.notificationpreferences.usecases.GetIsPunchClockNotificationRunningUseCase
import planday.domain.notificationpreferences.usecases.GetMessageNotificationEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetOpenShiftsReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetPunchInReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetPunchOutReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.GetShowPunchClockOngoingNotificationUseCase
import planday.domain.notificationpreferences.usecases.SubscribeToFCMServiceUseCase
import planday.domain.notificationpreferences.usecases.UpdateMessageNotificationEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdateNotificationsSubscriptionUseCase
import planday.domain.notificationpreferences.usecases.UpdateOpenShiftsReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdatePunchInReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdatePunchOutReminderEnabledUseCase
import planday.domain.notificationpreferences.usecases.UpdateShowPunchClockOngoingNotificationUseCase

/**
 * Each get() takes its type from the constructor parameter in that position. If no loaded module
 * provides that type, Koin throws when the use case is requested, not when this module is loaded.
 */
val notificationPreferencesDomainModule = module {
    factory { GetAvailableSubscriptionsUseCase(get()) }
    factory { UpdateNotificationsSubscriptionUseCase(get()) }
    factory { DeleteNotificationsSubscriptionUseCase(get()) }

    factory { UpdateShowPunchClockOngoingNotificationUseCase(get()) }
    factory { GetShowPunchClockOngoingNotificationUseCase(get()) }

    factory { UpdatePunchInReminderEnabledUseCase(get()) }
    factory { GetPunchInReminderEnabledUseCase(get()) }

    factory { UpdatePunchOutReminderEnabledUseCase(get()) }
    factory { GetPunchOutReminderEnabledUseCase(get()) }

    factory { GetMessageNotificationEnabledUseCase(get()) }
    factory { UpdateMessageNotificationEnabledUseCase(get()) }

    factory { GetOpenShiftsReminderEnabledUseCase(get()) }
    factory { UpdateOpenShiftsReminderEnabledUseCase(get()) }

    // The five get() calls fill five constructor parameters in order, so changing that
    // constructor's parameter list means changing this count to match.
    factory { SubscribeToFCMServiceUseCase(get(), get(), get(), get(), get()) }
    factory { GetIsPunchClockNotificationRunningUseCase(get()) }
}
