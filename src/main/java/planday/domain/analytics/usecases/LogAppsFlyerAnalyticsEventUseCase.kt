package planday.domain.analytics.usecases

import planday.domain.analytics.AppsFlyerAnalyticsRepository
import planday.domain.analytics.entities.ConversionEvent

/**
 * Holds the AppsFlyer repository; logEvent hands a conversion event to it.
 */
class LogAppsFlyerAnalyticsEventUseCase(
    private val repository: AppsFlyerAnalyticsRepository
) {
    fun logEvent(event: ConversionEvent) {
        repository.trackConversionEvent(event)
    }
}
