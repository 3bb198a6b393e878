/*
 * Koin component holding the shared schedule grid state holder.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.state.ScheduleGridStateHolder

public class SetScheduleSortModeUseCase : KoinComponent {
    /**
     * Public, so callers outside the class can read this lazily resolved holder.
     */
    val stateHolder: ScheduleGridStateHolder by inject()
}
