/*
 * Registers the push-notification use cases with Koin so other code can inject them. Each factory
 * builds a fresh instance on every request and gets its single constructor argument through get()
 * from the definition the graph holds for that type.
 */
package planday.domain.firebasemessagingservice.di

import org.koin.dsl.module
import planday.domain.firebasemessagingservice.usecases.ArePushNotificationsEnabledUseCase
import planday.domain.firebasemessagingservice.usecases.ClearPushDeviceTokenUseCase
import planday.domain.firebasemessagingservice.usecases.GetCachedPushDeviceTokenUseCase
import planday.domain.firebasemessagingservice.usecases.GetPushDeviceTokenUseCase
import planday.domain.firebasemessagingservice.usecases.IsPushNotificationChannelEnabledUseCase
import planday.domain.firebasemessagingservice.usecases.IsPushNotificationChannelsGroupEnabledUseCase
import planday.domain.firebasemessagingservice.usecases.SetupNotificationChannelsUseCase
import planday.domain.firebasemessagingservice.usecases.UpdatePushDeviceTokenUseCase

/**
 * Nothing here runs until this module is loaded into a Koin application, and a missing definition
 * for any get() type fails only when that use case is first requested.
 */
val firebaseMessagingServiceDomainModule = module {
    factory { SetupNotificationChannelsUseCase(get()) }
    factory { GetCachedPushDeviceTokenUseCase(get()) }
    factory { GetPushDeviceTokenUseCase(get()) }
    factory { UpdatePushDeviceTokenUseCase(get()) }
    factory { ClearPushDeviceTokenUseCase(get()) }
    factory { ArePushNotificationsEnabledUseCase(get()) }
    factory { IsPushNotificationChannelEnabledUseCase(get()) }
    factory { IsPushNotificationChannelsGroupEnabledUseCase(get()) }
}
