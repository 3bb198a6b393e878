package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.state.ScheduleGridStateHolder

/**
 * UseCase for observing schedule status state changes.
 *
 * This use case is a simple accessor for the state holder.
 */
class ObserveScheduleStatusUseCase : KoinComponent {
    /**
     * Resolved lazily from Koin when first read, not when this use case is built.
     */
    val stateHolder: ScheduleGridStateHolder by inject()
}
