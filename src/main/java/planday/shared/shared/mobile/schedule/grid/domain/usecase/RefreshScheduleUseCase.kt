/*
 * Exposes the Koin-injected schedule grid state holder, resolved lazily on first read, and adds no
 * logic.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.state.ScheduleGridStateHolder

class RefreshScheduleUseCase : KoinComponent {
    val stateHolder: ScheduleGridStateHolder by inject()
}
