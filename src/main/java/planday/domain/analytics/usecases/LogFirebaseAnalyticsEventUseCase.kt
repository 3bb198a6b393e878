/*
 * Forwards each analytics event entity unchanged to the Firebase repository's logEvent, with no
 * filtering or transformation here.
 */
package planday.domain.analytics.usecases

import planday.domain.analytics.FirebaseAnalyticsRepository
import planday.domain.analytics.entities.AnalyticsEventEntity

class LogFirebaseAnalyticsEventUseCase(
    private val repository: FirebaseAnalyticsRepository
) {
    fun logEvent(analyticsEvent: AnalyticsEventEntity) {
        return repository.logEvent(analyticsEvent)
    }
}
