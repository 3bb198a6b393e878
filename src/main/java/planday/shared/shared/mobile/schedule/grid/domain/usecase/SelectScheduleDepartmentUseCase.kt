/*
 * Exposes the Koin-injected schedule context provider, here named stateHolder, resolved lazily on
 * first access.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContextProvider

class SelectScheduleDepartmentUseCase : KoinComponent {
    val stateHolder: ScheduleContextProvider by inject()
}
