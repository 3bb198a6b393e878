/*
 * Runs the repository's flush. It suspends, so it must be called from a coroutine.
 */
package planday.shared.shared.tracking.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.tracking.domain.repository.ActivityTrackingRepository

class FlushActivityTrackingUseCase : KoinComponent {
    /**
     * Resolved lazily from Koin when flush first runs.
     */
    private val repository: ActivityTrackingRepository by inject()

    suspend fun flush() {
        repository.flush()
    }
}
