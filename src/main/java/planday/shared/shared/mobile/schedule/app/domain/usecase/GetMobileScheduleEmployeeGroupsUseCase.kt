/*
 * Wraps the shared schedule repository for loading employee groups.
 */
package planday.shared.shared.mobile.schedule.app.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.app.domain.MobileScheduleSharedRepository

class GetMobileScheduleEmployeeGroupsUseCase : KoinComponent {
    /**
     * Holds a Lazy, so Koin resolves the repository upon first .value.
     */
    internal val repository = inject<MobileScheduleSharedRepository>()
}
