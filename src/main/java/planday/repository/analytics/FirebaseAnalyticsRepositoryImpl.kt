/*
 * Sends events and user properties to Firebase Analytics through the data source's instance.
 * enableAnalytics turns collection on, logEvent turns each entity into a named event with a Bundle
 * of parameters, and setUserProperties writes four fixed property keys.
 */
package planday.repository.analytics

import androidx.core.os.bundleOf

import planday.domain.analytics.FirebaseAnalyticsRepository
import planday.domain.analytics.entities.AnalyticsEventEntity
import planday.domain.analytics.entities.AnalyticsUserPropertiesEntity
import planday.repository.analytics.datasource.FirebaseAnalyticsDatasource

class FirebaseAnalyticsRepositoryImpl(
    private val dataSource: FirebaseAnalyticsDatasource,
) : FirebaseAnalyticsRepository {

    override fun enableAnalytics() = dataSource.firebaseAnalytics.setAnalyticsCollectionEnabled(true)

    /**
     * The group's name becomes the event name, and pairs is spread into bundleOf, so an empty
     * array logs the event with no parameters.
     */
    override fun logEvent(analyticsEvent: AnalyticsEventEntity) =
        dataSource.firebaseAnalytics.logEvent(
            analyticsEvent.group.name,
            bundleOf(*analyticsEvent.pairs)
        )

    override fun setUserProperties(analyticsUserProperties: AnalyticsUserPropertiesEntity) =
        with(dataSource.firebaseAnalytics) {
            setUserProperty("employee_id", analyticsUserProperties.employeeId)
            setUserProperty("portal_id", analyticsUserProperties.portalId)
            setUserProperty("portal_name", analyticsUserProperties.portalName)
            setUserProperty("access_priority", analyticsUserProperties.accessPriority)
        }
}
