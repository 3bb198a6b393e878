/*
 * Holds the AppsFlyer analytics repository and declares no methods of its own.
 */
package planday.domain.analytics.usecases

import planday.domain.analytics.AppsFlyerAnalyticsRepository

class InitializeAppsFlyerAnalyticsUseCase(
    val repository: AppsFlyerAnalyticsRepository
)
