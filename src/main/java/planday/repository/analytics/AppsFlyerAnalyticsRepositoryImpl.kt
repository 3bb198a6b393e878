/*
 * Passes app setup and conversion events to the AppsFlyer SDK held by the injected data source,
 * along with that source's Context.
 */
package planday.repository.analytics

import planday.domain.analytics.AppsFlyerAnalyticsRepository
import planday.domain.analytics.entities.ConversionEvent
import planday.repository.analytics.datasource.AppsFlyerAnalyticsDataSource

class AppsFlyerAnalyticsRepositoryImpl(
    private val dataSource: AppsFlyerAnalyticsDataSource,
) : AppsFlyerAnalyticsRepository {

    override fun initialize() {
        with(dataSource) {
            appsFlyerLib.init("YOUR_APPSFLYER_DEV_KEY", null, context)
            // init configures the SDK before start begins tracking, so this order must be kept.
            appsFlyerLib.start(context)
        }
    }

    override fun trackConversionEvent(event: ConversionEvent) {
        with(dataSource) {
            appsFlyerLib.logEvent(context, event.getEventName(), null, null)
        }
    }


}
