/*
 * Analytics repository that forwards enabling, events and user properties to the FirebaseAnalytics
 * instance held by the datasource. Each event is logged under its group's name, with its key-value
 * pairs packed into a Bundle. User properties are written as four separately named Firebase
 * properties.
 */
package planday.repository.analytics

import androidx.core.os.bundleOf
import planday.domain.analytics.AnalyticsRepository
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.entities.AnalyticsUserPropertiesEntity
import planday.repository.analytics.datasource.FirebaseAnalyticsDatasource

class AnalyticsRepositoryImpl(
    val datasource: FirebaseAnalyticsDatasource,
) : AnalyticsRepository {

    override fun enable() {
        datasource.firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    /**
     * The pairs array is spread into bundleOf, so an event with no pairs is logged with an empty
     * Bundle.
     */
    override fun trackEvent(analyticsEvent: AnalyticsEventEntity) =
        datasource.firebaseAnalytics.logEvent(
            analyticsEvent.group.name,
            bundleOf(*analyticsEvent.pairs)
        )


    /**
     * There are four independent setUserProperty calls, one per entity field, each under a fixed
     * snake_case key.
     */
    override fun setUserProperties(entity: AnalyticsUserPropertiesEntity) {
        datasource.firebaseAnalytics.setUserProperty(
            "employee_id",
            entity.employeeId
        )
        datasource.firebaseAnalytics.setUserProperty(
            "portal_id",
            entity.portalId
        )
        datasource.firebaseAnalytics.setUserProperty(
            "portal_name",
            entity.portalName
        )
        datasource.firebaseAnalytics.setUserProperty(
            "access_priority",
            entity.accessPriority
        )
    }
}
