/*
 * Clears per-account schedule state in one suspending pass. It empties the schedule context,
 * resets the grid state holder and grid repository, then resets the employee calendar state and
 * repository. All five collaborators come from Koin and are resolved lazily when execute first
 * touches them.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.domain.EmployeeCalendarRepository
import planday.shared.shared.mobile.schedule.grid.domain.MobileScheduleGridRepository
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContextProvider
import planday.shared.shared.mobile.schedule.grid.state.EmployeeCalendarStateHolder
import planday.shared.shared.mobile.schedule.grid.state.ScheduleGridStateHolder

class ResetScheduleUseCase : KoinComponent {
    private val scheduleContextProvider: ScheduleContextProvider by inject()
    private val scheduleGridStateHolder: ScheduleGridStateHolder by inject()
    private val mobileScheduleGridRepository: MobileScheduleGridRepository by inject()
    private val employeeCalendarRepository: EmployeeCalendarRepository by inject()
    private val employeeCalendarStateHolder: EmployeeCalendarStateHolder by inject()

    /**
     * Steps run in sequence: if onAccountSwitch throws, the employee calendar is neither reset
     * nor cleared.
     */
    suspend fun execute() {
        // The context is emptied first, before the grid state or either repository is touched.
        scheduleContextProvider.contextState.value = null
        scheduleGridStateHolder.reset()
        mobileScheduleGridRepository.onAccountSwitch()
        // Calendar state is reset before its cached months are cleared.
        employeeCalendarStateHolder.reset()
        employeeCalendarRepository.clear()
    }
}
