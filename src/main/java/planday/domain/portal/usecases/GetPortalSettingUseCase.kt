package planday.domain.portal.usecases

import planday.domain.portal.repositories.PortalSettingsRepository

/**
 * Get portal setting from repository
 */
public class GetPortalSettingUseCase(
    private val portalSettingsRepository: PortalSettingsRepository
)
