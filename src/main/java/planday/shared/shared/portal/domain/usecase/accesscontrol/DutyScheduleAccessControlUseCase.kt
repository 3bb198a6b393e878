/*
 * Answers whether timesheet editing is granted by passing one fixed security key to the lazily
 * injected portal config provider.
 */
package planday.shared.shared.portal.domain.usecase.accesscontrol

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.portal.domain.entity.PortalConfigProvider

class DutyScheduleAccessControlUseCase : KoinComponent {
    val portalConfigProvider: PortalConfigProvider by inject()

    /**
     * Nothing is stored here, so each call asks the provider again.
     */
    fun canEditTimesheet(): Boolean {
        return portalConfigProvider.hasSecurity("DutySchedule.TimesheetEdit")
    }

}
