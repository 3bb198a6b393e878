/*
 * Forwards portal settings fetches to the injected repository and returns the result unchanged.
 */
package planday.domain.portal.usecases

import planday.domain.portal.entities.PortalSettingsEntity
import planday.domain.portal.repositories.PortalSettingsRepository

public class FetchPortalSettingsUseCase(private val repository: PortalSettingsRepository) {
    public suspend fun fetch(): PortalSettingsEntity = repository.fetchPortalSettings()

    /**
     * Alias for fetch(), so both names reach the same repository call.
     */
    public suspend fun fetchPortalSettings(): PortalSettingsEntity = fetch()
}
