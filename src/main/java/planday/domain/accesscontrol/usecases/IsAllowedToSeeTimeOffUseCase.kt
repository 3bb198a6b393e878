/*
 * Carries a security check and a subscription-module check and exposes both through read-only
 * properties, so callers decide time-off access by combining them.
 */
package planday.domain.accesscontrol.usecases

import planday.domain.portal.usecases.IsSecurityEnabledUseCase
import planday.domain.portal.usecases.IsSubscriptionModuleEnabledUseCase

class IsAllowedToSeeTimeOffUseCase(
    private val isSecurityEnabledUseCase: IsSecurityEnabledUseCase,
    private val isSubscriptionModuleEnabledUseCase: IsSubscriptionModuleEnabledUseCase,
) {
    val securityEnabledUseCase: IsSecurityEnabledUseCase get() = isSecurityEnabledUseCase

    val subscriptionModuleEnabledUseCase: IsSubscriptionModuleEnabledUseCase get() = isSubscriptionModuleEnabledUseCase
}
