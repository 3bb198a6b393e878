/*
 * Wraps the shared schedule repository for fetching a shift.
 */
package planday.shared.shared.mobile.schedule.app.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.app.domain.MobileScheduleSharedRepository

class GetShiftUseCase : KoinComponent {

    /**
     * Lazy; Koin resolves it at the first .value read.
     */
    internal val repository = inject<MobileScheduleSharedRepository>()
}
