package planday.domain.portal.usecases

import planday.domain.portal.repositories.SubscriptionPlanRepository

public class IsTrialExpiredUseCase(private val subscriptionPlanRepository: SubscriptionPlanRepository) {
    // Gives the caller the saved plan, whose trial constraints it checks against the clock.
    public val getSubscriptionPlanUseCase: FetchSubscriptionPlanUseCase = FetchSubscriptionPlanUseCase(subscriptionPlanRepository)

}
