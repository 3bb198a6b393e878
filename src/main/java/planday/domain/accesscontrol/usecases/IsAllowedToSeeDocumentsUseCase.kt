package planday.domain.accesscontrol.usecases

import planday.domain.portal.usecases.IsSubscriptionModuleEnabledUseCase

class IsAllowedToSeeDocumentsUseCase(
    private val isSubscriptionModuleEnabledUseCase: IsSubscriptionModuleEnabledUseCase,
)
