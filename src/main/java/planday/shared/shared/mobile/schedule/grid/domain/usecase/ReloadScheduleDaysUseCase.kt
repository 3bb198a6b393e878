/*
 * Only exposes the schedule grid state holder, injected by Koin and resolved on first access of
 * the field.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.state.ScheduleGridStateHolder

class ReloadScheduleDaysUseCase : KoinComponent {
    val stateHolder: ScheduleGridStateHolder by inject()
}
