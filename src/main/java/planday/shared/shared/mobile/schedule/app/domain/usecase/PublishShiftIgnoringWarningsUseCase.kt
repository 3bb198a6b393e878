/*
 * Creates a shift from the given entity by handing it directly to the shared repository.
 */
package planday.shared.shared.mobile.schedule.app.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.app.domain.MobileScheduleSharedRepository
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleCreateShiftEntity

@Suppress("unused")
class PublishShiftIgnoringWarningsUseCase : KoinComponent {

    private val repository: MobileScheduleSharedRepository by inject()

    suspend fun publish(entity: MobileScheduleCreateShiftEntity) {
        // Nothing catches repository failures, so they propagate to the caller.
        repository.createShift(entity = entity)
    }
}
