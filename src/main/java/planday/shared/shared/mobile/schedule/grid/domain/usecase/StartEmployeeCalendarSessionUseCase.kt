/*
 * Koin component holding both the employee calendar state holder and the schedule grid state
 * holder, each lazily resolved from Koin.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.state.EmployeeCalendarStateHolder
import planday.shared.shared.mobile.schedule.grid.state.ScheduleGridStateHolder

public class StartEmployeeCalendarSessionUseCase : KoinComponent {
    /**
     * Each delegate resolves independently, so reading one never forces the other to resolve.
     */
    private val employeeCalendarStateHolder: EmployeeCalendarStateHolder by inject()
    private val stateHolder: ScheduleGridStateHolder by inject()
}
