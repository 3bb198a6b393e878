/*
 * Koin component whose only member is an injected portal configuration provider.
 */
package planday.shared.shared.portal.domain.usecase.accesscontrol

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.portal.domain.entity.PortalConfigProvider

class WorkHoursAccessControlUseCase : KoinComponent {
    /**
     * Resolved lazily from the Koin container on first read.
     */
    private val portalConfigProvider: PortalConfigProvider by inject()
}
