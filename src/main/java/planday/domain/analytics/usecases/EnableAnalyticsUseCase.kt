/*
 * Use case that receives an AnalyticsRepository through its constructor for enabling analytics.
 */
package planday.domain.analytics.usecases

import planday.domain.analytics.AnalyticsRepository

class EnableAnalyticsUseCase(
    private val repository: AnalyticsRepository,
)
