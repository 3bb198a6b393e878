/*
 * Exposes a ScheduleGridStateHolder, resolved lazily from Koin on first access. The class holds no
 * other state or methods.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.state.ScheduleGridStateHolder

class ObserveScheduleFocusUseCase : KoinComponent {
    val stateHolder: ScheduleGridStateHolder by inject()
}
