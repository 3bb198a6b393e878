package planday.shared.shared.mobile.schedule.app.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.app.domain.MobileScheduleSharedRepository

class GetMobileScheduleEmployeeGroupsUseCase : KoinComponent {
    /**
     * Looked up from Koin only when first read, not at construction.
     */
    private val repository: MobileScheduleSharedRepository by inject()
}
