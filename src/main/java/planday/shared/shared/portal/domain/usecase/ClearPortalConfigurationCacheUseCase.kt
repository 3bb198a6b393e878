/*
 * Exposes clearing the portal configuration cache as a callable use case, with the repository
 * injected lazily through Koin.
 */
package planday.shared.shared.portal.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.portal.domain.repository.PortalConfigRepository

class ClearPortalConfigurationCacheUseCase : KoinComponent {

    private val repository: PortalConfigRepository by inject()

    suspend operator fun invoke() = repository.clearCache()
}
