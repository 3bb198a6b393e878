/*
 * Starts a timed tracking event by passing it unchanged to the injected
 * ActivityTrackingRepository.
 */
package planday.shared.shared.tracking.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.tracking.domain.entity.TrackingEvent
import planday.shared.shared.tracking.domain.repository.ActivityTrackingRepository

class StartTimeAnalyticsEventUseCase : KoinComponent {

    /**
     * Resolved from Koin on first access, so a binding must exist before startEvent runs.
     */
    private val repository: ActivityTrackingRepository by inject()

    fun startEvent(event: TrackingEvent) {
        repository.start(event)
    }
}
