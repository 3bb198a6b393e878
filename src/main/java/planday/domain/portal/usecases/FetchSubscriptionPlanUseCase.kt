package planday.domain.portal.usecases

import planday.domain.portal.repositories.SubscriptionPlanRepository

public class FetchSubscriptionPlanUseCase(private val repository: SubscriptionPlanRepository)
