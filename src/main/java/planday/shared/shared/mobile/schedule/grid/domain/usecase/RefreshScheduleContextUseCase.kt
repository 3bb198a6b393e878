/*
 * Exposes the Koin-injected schedule context provider, resolved lazily on first access, and adds
 * no logic of its own.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContextProvider

class RefreshScheduleContextUseCase : KoinComponent {
    val contextProvider: ScheduleContextProvider by inject()
}
