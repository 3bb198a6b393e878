/*
 * Passes the injected portal-setting check through a read-only property, and the class has no
 * decision logic of its own.
 */
package planday.domain.accesscontrol.usecases

import planday.domain.portal.usecases.IsPortalSettingEnabledUseCase

class IsAllowedToSeeYourHours(
    private val isPortalSettingEnabledUseCase: IsPortalSettingEnabledUseCase,
) {
    val portalSettingEnabledUseCase: IsPortalSettingEnabledUseCase get() = isPortalSettingEnabledUseCase
}
