/*
 * Exposes the injected subscription-module check through a read-only property and leaves the
 * availability decision, including which module key to ask about, to the caller.
 */
package planday.domain.accesscontrol.usecases

import planday.domain.portal.usecases.IsSubscriptionModuleEnabledUseCase

class IsAllowedToSeeAvailabilityUseCase(
    private val isSubscriptionModuleEnabledUseCase: IsSubscriptionModuleEnabledUseCase,
) {
    val subscriptionModuleEnabledUseCase: IsSubscriptionModuleEnabledUseCase get() = isSubscriptionModuleEnabledUseCase
}
