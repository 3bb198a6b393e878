/*
 * Registers the five analytics use cases in Koin as factories, so each request builds a new
 * instance; factoryOf resolves every constructor parameter with get(), so each one needs a binding
 * or resolution fails at runtime.
 */
package planday.domain.analytics.di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.domain.analytics.usecases.EnableFirebaseAnalyticsUseCase
import planday.domain.analytics.usecases.InitializeAppsFlyerAnalyticsUseCase
import planday.domain.analytics.usecases.LogAppsFlyerAnalyticsEventUseCase
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase
import planday.domain.analytics.usecases.SetUpAnalyticsUserPropertiesUseCase

val analyticsDomainModule = module {
    // Order here has no effect, because Koin finds definitions by type, not by position.
    factoryOf(::EnableFirebaseAnalyticsUseCase)
    factoryOf(::SetUpAnalyticsUserPropertiesUseCase)
    factoryOf(::LogFirebaseAnalyticsEventUseCase)
    factoryOf(::InitializeAppsFlyerAnalyticsUseCase)
    factoryOf(::LogAppsFlyerAnalyticsEventUseCase)
}
