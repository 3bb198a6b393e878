package planday.domain.accesscontrol.usecases

import planday.domain.portal.usecases.GetPortalSettingUseCase
import planday.domain.portal.usecases.IsPortalSettingEnabledUseCase
import planday.domain.portal.usecases.IsSecurityEnabledUseCase

class IsAllowedToSeeAttendanceUseCase(
    private val isSecurityEnabledUseCase: IsSecurityEnabledUseCase,
    private val isPortalSettingEnabledUseCase: IsPortalSettingEnabledUseCase,
    private val getPortalSettingUseCase: GetPortalSettingUseCase,
)
