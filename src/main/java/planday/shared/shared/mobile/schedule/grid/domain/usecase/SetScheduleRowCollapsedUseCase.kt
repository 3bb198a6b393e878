/*
 * Koin component holding grid preference storage and a schedule context provider, both fetched
 * from Koin lazily.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.data.storage.ScheduleGridPreferencesStorage
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContextProvider

public class SetScheduleRowCollapsedUseCase : KoinComponent {
    /**
     * Neither dependency is resolved until first read, so constructing this class does not yet
     * need their Koin bindings.
     */
    private val preferencesStorage: ScheduleGridPreferencesStorage by inject()
    private val contextProvider: ScheduleContextProvider by inject()
}
