/*
 * Clears a timed tracking event by handing it straight to the injected ActivityTrackingRepository.
 */
package planday.shared.shared.tracking.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.tracking.domain.entity.TrackingEvent
import planday.shared.shared.tracking.domain.repository.ActivityTrackingRepository

class ClearTimeAnalyticsEventUseCase : KoinComponent {
    /**
     * Resolved from Koin on first access, so a binding must exist before clearEvent runs.
     */
    private val repository: ActivityTrackingRepository by inject()

    fun clearEvent(event: TrackingEvent) {
        repository.clear(event)
    }
}
