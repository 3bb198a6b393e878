/*
 * Stops a timed tracking event by passing it unchanged to the injected ActivityTrackingRepository.
 */
package planday.shared.shared.tracking.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.tracking.domain.entity.TrackingEvent
import planday.shared.shared.tracking.domain.repository.ActivityTrackingRepository

class StopTimeAnalyticsEventUseCase : KoinComponent {
    /**
     * Resolved from Koin on first access, so a binding must exist before stopEvent runs.
     */
    private val repository: ActivityTrackingRepository by inject()

    fun stopEvent(event: TrackingEvent) {
        repository.stop(event)
    }
}
