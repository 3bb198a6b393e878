/*
 * Declares the Koin bindings for activity and timing tracking: the use cases, disk cache, API and
 * repository are factories, so each injection builds a new instance with its constructor arguments
 * resolved from Koin. Only the timing memcache is a singleton, so it is the one place where state
 * persists between injections.
 */
package planday.shared.shared.tracking.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import planday.shared.shared.tracking.data.disk.ActivityTrackingDiskCache
import planday.shared.shared.tracking.data.memcache.TimingTrackingMemcache
import planday.shared.shared.tracking.data.network.ActivityTrackingApi
import planday.shared.shared.tracking.data.repository.ActivityTrackingRepositoryImpl
import planday.shared.shared.tracking.domain.repository.ActivityTrackingRepository
import planday.shared.shared.tracking.domain.usecase.ClearTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.FlushActivityTrackingUseCase
import planday.shared.shared.tracking.domain.usecase.StartTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase

val trackingKoinModule: Module = module {
    factoryOf(::TrackActivityEventUseCase)
    factoryOf(::ActivityTrackingDiskCache)
    factoryOf(::ActivityTrackingApi)
    // The bind call lets callers inject the ActivityTrackingRepository interface. Because this is
    // a factory, each injection gets its own implementation object.
    factoryOf(::ActivityTrackingRepositoryImpl) { bind<ActivityTrackingRepository>() }
    // Timing events are kept in memory across use cases, so one shared instance
    singleOf(::TimingTrackingMemcache)
    // These use cases are factories, so they hold no state between injections.
    factoryOf(::StartTimeAnalyticsEventUseCase)
    factoryOf(::ClearTimeAnalyticsEventUseCase)
    factoryOf(::StopTimeAnalyticsEventUseCase)
    factoryOf(::FlushActivityTrackingUseCase)
}
