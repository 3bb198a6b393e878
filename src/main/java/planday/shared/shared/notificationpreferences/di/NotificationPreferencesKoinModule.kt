/*
 * Registers the notification preference bindings with Koin. Each implementation is bound to its
 * interface as a factory, so every injection builds a new instance. factoryOf resolves constructor
 * arguments from the container, so the storage needs a DataStoreManager and a CrashlyticsLogging
 * available there. A new storage instance per injection is harmless, since the storage keeps no
 * state beyond its injected collaborators.
 */
@file:JvmName("NotificationPreferencesKoinModuleKt")

package planday.shared.shared.notificationpreferences.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.shared.shared.notificationpreferences.data.network.NotificationSubscriptionsApi
import planday.shared.shared.notificationpreferences.data.network.NotificationSubscriptionsApiImpl
import planday.shared.shared.notificationpreferences.data.storage.DataStoreNotificationPreferencesStorage
import planday.shared.shared.notificationpreferences.data.storage.NotificationPreferencesStorage
import planday.shared.shared.notificationpreferences.domain.usecase.CurrentIdentityProvider
import planday.shared.shared.notificationpreferences.domain.usecase.DefaultCurrentIdentityProvider

val notificationPreferencesKoinModule = module {
    factoryOf(::DefaultCurrentIdentityProvider) bind CurrentIdentityProvider::class
    factoryOf(::DataStoreNotificationPreferencesStorage) bind NotificationPreferencesStorage::class
    factoryOf(::NotificationSubscriptionsApiImpl) bind NotificationSubscriptionsApi::class
}
