package planday.domain.analytics.usecases

import planday.domain.analytics.FirebaseAnalyticsRepository

/**
 * Holds the Firebase repository but declares no operations of its own.
 */
class SetUpAnalyticsUserPropertiesUseCase(
    private val repository: FirebaseAnalyticsRepository
)
