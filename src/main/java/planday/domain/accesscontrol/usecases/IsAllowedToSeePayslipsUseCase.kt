package planday.domain.accesscontrol.usecases

import planday.domain.portal.usecases.IsSubscriptionModuleEnabledUseCase

class IsAllowedToSeePayslipsUseCase(
    private val isSubscriptionModuleEnabledUseCase: IsSubscriptionModuleEnabledUseCase,
)
