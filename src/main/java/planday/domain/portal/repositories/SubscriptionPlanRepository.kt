package planday.domain.portal.repositories

import planday.domain.portal.entities.SubscriptionPlan

/**
 * Interface to fetch and consume subscription plan
 */
public interface SubscriptionPlanRepository {

    public suspend fun fetchSubscriptionPlan(): SubscriptionPlan?

    /**
     * Null means nothing is held, and IsSubscriptionModuleEnabledUseCase answers false for every
     * module.
     */
    public val savedSubscriptionPlan: SubscriptionPlan?
}
