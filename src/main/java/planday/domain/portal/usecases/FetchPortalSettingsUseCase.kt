package planday.domain.portal.usecases

import planday.domain.portal.repositories.PortalSettingsRepository

public class FetchPortalSettingsUseCase(private val repository: PortalSettingsRepository)
