/*
 * Exposes a ScheduleContextProvider, lazily resolved from Koin on first read of the field. No
 * methods are declared.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContextProvider

class ObserveScheduleContextUseCase : KoinComponent {
    val contextProvider: ScheduleContextProvider by inject()
}
