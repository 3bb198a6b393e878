/*
 * Registers the notification-preference repositories and their dependencies with Koin, binding
 * each implementation to its domain interface so callers resolve it by the interface type.
 */
package planday.repositories.notificationPreferences.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import planday.domain.notificationpreferences.network.NotificationPreferencesRepository
import planday.domain.notificationpreferences.network.NotificationPreferencesStateRepository
import planday.repositories.notificationPreferences.NotificationPreferencesRepositoryImpl
import planday.repositories.notificationPreferences.NotificationPreferencesStateRepositoryImpl
import planday.repositories.notificationPreferences.NotificationsPrefCache
import planday.repositories.notificationPreferences.network.NotificationPreferencesServerConnector

val notificationPreferencesRepoModule: Module = module {
    factoryOf(::NotificationPreferencesRepositoryImpl) bind NotificationPreferencesRepository::class
    factoryOf(::NotificationPreferencesStateRepositoryImpl) bind NotificationPreferencesStateRepository::class
    // factoryOf builds a new NotificationsPrefCache on every injection, so each state repository
    // instance gets its own cache object.
    factoryOf(::NotificationsPrefCache)
    // singleOf keeps a single connector in this Koin context, so every repository instance shares
    // the same serverConnector and its api.
    singleOf(::NotificationPreferencesServerConnector)
}
