/*
 * Koin component that keeps a lazily injected employee calendar state holder, resolved on its
 * first read.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.state.EmployeeCalendarStateHolder

public class StopEmployeeCalendarSessionUseCase : KoinComponent {
    private val employeeCalendarStateHolder: EmployeeCalendarStateHolder by inject()
}
