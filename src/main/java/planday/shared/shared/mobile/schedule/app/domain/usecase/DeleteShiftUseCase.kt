/*
 * Wraps the shared schedule repository for shift deletion.
 */
package planday.shared.shared.mobile.schedule.app.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.app.domain.MobileScheduleSharedRepository

class DeleteShiftUseCase : KoinComponent {

    /**
     * inject yields a Lazy; Koin resolves it on first .value read.
     */
    internal val repository = inject<MobileScheduleSharedRepository>()
}
