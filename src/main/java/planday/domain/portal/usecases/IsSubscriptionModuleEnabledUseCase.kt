/*
 * Checks, without fetching, whether a module in the saved subscription plan is in use and
 * available to the current user.
 */
package planday.domain.portal.usecases

import planday.domain.portal.entities.SubscriptionModuleKey
import planday.domain.portal.repositories.SubscriptionPlanRepository

public class IsSubscriptionModuleEnabledUseCase(private val subscriptionPlanRepository: SubscriptionPlanRepository) {

    public fun execute(key: SubscriptionModuleKey): Boolean = isModuleEnabled(key)

    public fun isModuleEnabled(key: SubscriptionModuleKey): Boolean {
        // The group name and label must both match, and the first match decides. A key without a
        // group matches only modules whose group is null. No plan or no match returns false.
        return subscriptionPlanRepository.savedSubscriptionPlan?.modules
            ?.firstOrNull { it.group == key.group?.getGroupName() && it.name == key.label }
            ?.let { module -> module.isInUse && module.isAvailableToCurrentUser }
            ?: false
    }
}
