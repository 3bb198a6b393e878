/*
 * Wraps the employees pager for loading schedule employees.
 */
package planday.shared.shared.mobile.schedule.app.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.mobile.schedule.app.data.pager.MobileScheduleEmployeesPager

class GetMobileScheduleEmployeesUseCase : KoinComponent {

    /**
     * Lazy handle; Koin supplies the pager on first .value read.
     */
    internal val getEmployeesPager = inject<MobileScheduleEmployeesPager>()
}
