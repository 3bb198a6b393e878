/*
 * Decides whether a trial has lapsed by reading the plan constraints from the injected portal
 * config provider and comparing the trial expiry with the current time in epoch milliseconds.
 */
package planday.shared.shared.portal.domain.usecase.accesscontrol

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.portal.domain.entity.PortalConfigProvider

class IsTrialExpiredUseCase : KoinComponent {
    private val portalConfigProvider: PortalConfigProvider by inject()
        fun isTrialExpired(): Boolean {
        // If the config, the plan or the constraints are missing, the result is null, which the
        // trial check then turns into false.
        val constraints = portalConfigProvider
            .getConfig()
            ?.subscriptionPlan
            ?.constraints
        // Only a trial subscription can expire
        if (constraints?.trial != true) return false
        val subscriptionExpiryDate = constraints?.trialExpireDate
        // A null expiry counts as not expired; the strict comparison means an expiry of 1000 gives
        // false at now 1000 and true at now 1001.
        return subscriptionExpiryDate != null && subscriptionExpiryDate < kotlin.time.Clock.System.now().toEpochMilliseconds()
    }
}
