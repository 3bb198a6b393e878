/*
 * Registers Koin bindings for three preference caches and the repositories declared with them,
 * each repository resolvable through its domain interface. Caches are factories, so every
 * resolution builds a new instance, while two repositories are singletons created once per Koin
 * container.
 */
package planday.repository.sharedpreferences.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

import planday.repository.sharedpreferences.AppLaunchCounterPreferencesRepositoryImpl
import planday.repository.sharedpreferences.HoursAndPayBannerStateRepositoryImpl
import planday.repository.sharedpreferences.LeakCanaryPreferencesRepositoryImpl
import planday.repository.sharedpreferences.sharedpreferences.AppLaunchCounterCache
import planday.repository.sharedpreferences.sharedpreferences.DebugPreferencesCache
import planday.repository.sharedpreferences.sharedpreferences.HoursAndPayBannerCache
import org.koin.dsl.bind
import planday.domain.general.AppLaunchCounterPreferencesRepository
import planday.domain.general.HoursAndPayBannerStateRepository
import planday.domain.general.LeakCanaryPreferencesRepository

val sharedPreferencesModule = module {
    // Launch Counter Preferences
    factoryOf(::AppLaunchCounterCache)
    // Bound as a factory, so each injection of AppLaunchCounterPreferencesRepository gets a fresh
    // instance, unlike the two singleton repositories below.
    factoryOf(::AppLaunchCounterPreferencesRepositoryImpl) bind AppLaunchCounterPreferencesRepository::class

    // Hours and Pay Banner Preferences
    factoryOf(::HoursAndPayBannerCache)
    // singleOf keeps one instance; any factory-built objects it receives at creation stay with
    // that instance.
    singleOf(::HoursAndPayBannerStateRepositoryImpl) bind HoursAndPayBannerStateRepository::class

    // Debug preferences
    factoryOf(::DebugPreferencesCache)
    // bind lets the same single instance also be resolved as LeakCanaryPreferencesRepository.
    singleOf(::LeakCanaryPreferencesRepositoryImpl) bind LeakCanaryPreferencesRepository::class
}
