/*
 * Contract for Firebase Analytics: enabling collection, attaching AnalyticsUserPropertiesEntity
 * values as user properties, and logging AnalyticsEventEntity events.
 */
package planday.domain.analytics

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.entities.AnalyticsUserPropertiesEntity

interface FirebaseAnalyticsRepository {
    fun enableAnalytics()

    fun setUserProperties(userProperties: AnalyticsUserPropertiesEntity)

    fun logEvent(event: AnalyticsEventEntity)
}
