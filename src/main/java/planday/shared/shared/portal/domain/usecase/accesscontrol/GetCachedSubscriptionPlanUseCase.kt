/*
 * Holds a portal config provider that Koin injects lazily on first access; the class itself adds
 * no methods or logic.
 */
package planday.shared.shared.portal.domain.usecase.accesscontrol

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.portal.domain.entity.PortalConfigProvider

class GetCachedSubscriptionPlanUseCase : KoinComponent {
    val portalConfigProvider: PortalConfigProvider by inject()
}
