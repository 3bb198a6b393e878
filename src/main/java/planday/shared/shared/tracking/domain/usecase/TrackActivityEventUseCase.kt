/*
 * Sends one tracking event, such as YourScheduleViewLoaded, to the injected
 * ActivityTrackingRepository through its track call.
 */
package planday.shared.shared.tracking.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.tracking.domain.entity.TrackingEvent
import planday.shared.shared.tracking.domain.repository.ActivityTrackingRepository

class TrackActivityEventUseCase : KoinComponent {
    /**
     * Resolved from Koin on first access, so a binding must exist before trackEvent runs.
     */
    private val repository: ActivityTrackingRepository by inject()

    fun trackEvent(trackingEvent: TrackingEvent) {
        repository.track(trackingEvent)
    }
}
