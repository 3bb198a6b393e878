/*
 * Holds a portal config provider that Koin injects lazily on first access; the class defines no
 * checks of its own.
 */
package planday.shared.shared.portal.domain.usecase.accesscontrol

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.portal.domain.entity.PortalConfigProvider

class CalendarAccessControlUseCase : KoinComponent {
    val portalConfigProvider: PortalConfigProvider by inject()
}
