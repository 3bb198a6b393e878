/*
 * Holds three portal checks, for security keys, portal settings and setting values, and hands each
 * out through a read-only property, so callers combine them to make the attendance decision.
 */
package planday.domain.accesscontrol.usecases

import planday.domain.portal.usecases.GetPortalSettingUseCase
import planday.domain.portal.usecases.IsPortalSettingEnabledUseCase
import planday.domain.portal.usecases.IsSecurityEnabledUseCase

class IsAllowedToSeeAttendanceUseCase(
    private val isSecurityEnabledUseCase: IsSecurityEnabledUseCase,
    private val isPortalSettingEnabledUseCase: IsPortalSettingEnabledUseCase,
    private val getPortalSettingUseCase: GetPortalSettingUseCase,
) {
    /**
     * Each getter returns the injected instance itself, with no wrapping or caching.
     */
    val securityEnabledUseCase: IsSecurityEnabledUseCase get() = isSecurityEnabledUseCase

    val portalSettingEnabledUseCase: IsPortalSettingEnabledUseCase get() = isPortalSettingEnabledUseCase

    val portalSettingUseCase: GetPortalSettingUseCase get() = getPortalSettingUseCase
}
