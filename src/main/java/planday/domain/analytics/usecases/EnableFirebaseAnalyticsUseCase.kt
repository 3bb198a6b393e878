/*
 * Holds the Firebase analytics repository and declares no methods of its own.
 */
package planday.domain.analytics.usecases

import planday.domain.analytics.FirebaseAnalyticsRepository

class EnableFirebaseAnalyticsUseCase(
    val repository: FirebaseAnalyticsRepository
)
