package planday.domain.analytics.usecases

import planday.domain.analytics.FirebaseAnalyticsRepository
import planday.domain.analytics.entities.AnalyticsUserPropertiesEntity

/**
 * Passes the user properties on to the Firebase repository.
 */
class SetUpAnalyticsUserPropertiesUseCase(
    private val repository: FirebaseAnalyticsRepository
) {
    fun initUserProperties(userProperties: AnalyticsUserPropertiesEntity) {
        repository.setUserProperties(userProperties)
    }
}
