/*
 * Holds a MobileScheduleGridRepository, resolved lazily from Koin on first read of the private
 * field. The class declares nothing else.
 */
package planday.shared.shared.mobile.schedule.grid.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.grid.domain.MobileScheduleGridRepository

class InvalidateScheduleDayUseCase : KoinComponent {
    private val repository: MobileScheduleGridRepository by inject()
}
