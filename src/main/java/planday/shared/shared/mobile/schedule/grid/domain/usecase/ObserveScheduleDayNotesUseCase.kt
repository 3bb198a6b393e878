/*
 * Exposes a ScheduleGridStateHolder through a Koin-injected field that is resolved on first read.
 * The class declares nothing else.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.state.ScheduleGridStateHolder

class ObserveScheduleDayNotesUseCase : KoinComponent {
    val stateHolder: ScheduleGridStateHolder by inject()
}
