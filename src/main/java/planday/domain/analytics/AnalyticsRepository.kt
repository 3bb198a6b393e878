/*
 * Contract for analytics: enable collection, record events, and set user properties via entity
 * objects.
 */
package planday.domain.analytics

import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.entities.AnalyticsUserPropertiesEntity

interface AnalyticsRepository {

    fun enable()

    fun trackEvent(entity: AnalyticsEventEntity)

    fun setUserProperties(entity: AnalyticsUserPropertiesEntity)
}
