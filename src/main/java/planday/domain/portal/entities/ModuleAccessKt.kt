package planday.domain.portal.entities

import planday.shared.shared.portal.domain.entity.SubscriptionPlanEntity

/**
 * Resolves whether [key] is enabled for the current user within [entity].
 *
 * Returns [ModuleAccess.ENABLED] only when the matching module is both
 * in-use and available to the current user.
 * Returns [ModuleAccess.DISABLED] when the module does not exist, is not
 * in-use, or is not available to the current user.
 * Returns [ModuleAccess.UNKNOWN] when [entity] is `null`.
 *
 * @param entity The cached subscription plan.
 * @param key The module to check.
 */
fun getModuleAccess(entity: SubscriptionPlanEntity?, key: SubscriptionModuleKey): ModuleAccess =
    when {
        // A null plan means no cached plan, so access is unknown rather than denied.
        entity == null -> ModuleAccess.UNKNOWN
        else -> {
            val module = entity.modules.firstOrNull {
                // A module must match on both group value and name; if several match, the first
                // one wins.
                it.group == key.group?.getGroupName() && it.name == key.label
            }
            when {
                module == null -> ModuleAccess.DISABLED
                // Comparing with true makes a null flag count as not enabled.
                module.inUse == true && module.availableToCurrentUser == true -> ModuleAccess.ENABLED
                else -> ModuleAccess.DISABLED
            }
        }
    }
