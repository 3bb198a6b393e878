/*
 * Makes a MobileScheduleSharedRepository reachable through Koin, resolved only when first read.
 */
package planday.shared.shared.mobile.schedule.app.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.app.domain.MobileScheduleSharedRepository

class UpdateShiftIgnoringWarningsUseCase : KoinComponent {

    /**
     * Holds a Lazy rather than a delegated property, so callers must read .value to get the
     * repository.
     */
    internal val repository = inject<MobileScheduleSharedRepository>()

}
