/*
 * Exposes an EmployeeCalendarStateHolder as a raw Koin Lazy rather than a delegate. Callers read
 * .value, which resolves the holder on first use.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.state.EmployeeCalendarStateHolder

class ObserveEmployeeCalendarUseCase : KoinComponent {
    val calendarStateHolder: Lazy<EmployeeCalendarStateHolder> = inject()
}
