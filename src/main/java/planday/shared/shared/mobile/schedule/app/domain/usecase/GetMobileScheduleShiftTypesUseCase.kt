/*
 * Wraps the shared schedule repository for loading shift types.
 */
package planday.shared.shared.mobile.schedule.app.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.app.domain.MobileScheduleSharedRepository

class GetMobileScheduleShiftTypesUseCase: KoinComponent {

    /**
     * Lazy; resolved through Koin on first .value access.
     */
    internal val repository = inject<MobileScheduleSharedRepository>()
}
