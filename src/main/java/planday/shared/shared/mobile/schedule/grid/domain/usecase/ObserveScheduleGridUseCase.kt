package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.state.ScheduleGridStateHolder

/**
 * UseCase for observing schedule grid state changes.
 *
 * This use case is a simple accessor for the state holder.
 */
class ObserveScheduleGridUseCase : KoinComponent {
    /**
     * Resolved from Koin on first read; fails then if no ScheduleGridStateHolder is registered.
     */
    val stateHolder: ScheduleGridStateHolder by inject()
}
