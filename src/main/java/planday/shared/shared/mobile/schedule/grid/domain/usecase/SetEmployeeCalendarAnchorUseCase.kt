/*
 * Exposes the Koin-injected employee calendar state holder, resolved lazily on first access; it
 * sets no anchor itself.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.state.EmployeeCalendarStateHolder

class SetEmployeeCalendarAnchorUseCase : KoinComponent {
    val stateHolder: EmployeeCalendarStateHolder by inject()
}
