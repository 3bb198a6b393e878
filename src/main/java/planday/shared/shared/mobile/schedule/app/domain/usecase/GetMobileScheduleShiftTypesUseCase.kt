package planday.shared.shared.mobile.schedule.app.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.app.domain.MobileScheduleSharedRepository

class GetMobileScheduleShiftTypesUseCase: KoinComponent {

    /**
     * Koin supplies the repository lazily, on first use rather than at construction.
     */
    private val repository: MobileScheduleSharedRepository by inject()
}
