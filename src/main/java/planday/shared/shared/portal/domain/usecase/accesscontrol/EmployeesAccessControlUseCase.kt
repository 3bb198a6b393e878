/*
 * Answers whether employee editing is permitted by passing one fixed security key to the lazily
 * injected portal config provider's hasSecurity.
 */
package planday.shared.shared.portal.domain.usecase.accesscontrol

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.portal.domain.entity.PortalConfigProvider

class EmployeesAccessControlUseCase : KoinComponent {
    val portalConfigProvider: PortalConfigProvider by inject()

    fun canEditEmployees(): Boolean {
        return portalConfigProvider.hasSecurity("HRM.EmployeeEdit")
    }
}
