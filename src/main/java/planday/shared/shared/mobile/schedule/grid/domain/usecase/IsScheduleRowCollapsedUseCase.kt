/*
 * Exposes a ScheduleGridPreferencesStorage and a ScheduleContextProvider as public fields, both
 * lazily injected from Koin. The class declares no methods of its own.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.data.storage.ScheduleGridPreferencesStorage
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContextProvider

class IsScheduleRowCollapsedUseCase : KoinComponent {
    val preferencesStorage: ScheduleGridPreferencesStorage by inject()
    val contextProvider: ScheduleContextProvider by inject()
}
