package planday.domain.portal.usecases

import planday.domain.portal.entities.SubscriptionPlan
import planday.domain.portal.repositories.SubscriptionPlanRepository

public class FetchSubscriptionPlanUseCase(private val repository: SubscriptionPlanRepository) {
    public suspend fun fetch(): SubscriptionPlan? = repository.fetchSubscriptionPlan()

    public suspend fun fetchSubscriptionPlan(): SubscriptionPlan? = fetch()

    // The plan held since the last fetch, null when none was fetched yet.
    public fun getSavedSubscriptionPlan(): SubscriptionPlan? = repository.savedSubscriptionPlan
}
