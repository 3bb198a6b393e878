/*
 * Contract for AppsFlyer analytics: initialization, plus tracking of ConversionEvent values.
 */
package planday.domain.analytics

import planday.domain.analytics.entities.ConversionEvent

interface AppsFlyerAnalyticsRepository {
    fun initialize()

    fun trackConversionEvent(event: ConversionEvent)
}
