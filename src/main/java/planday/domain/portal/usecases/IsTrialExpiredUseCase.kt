package planday.domain.portal.usecases

import planday.domain.portal.repositories.SubscriptionPlanRepository

public class IsTrialExpiredUseCase(private val subscriptionPlanRepository: SubscriptionPlanRepository)
