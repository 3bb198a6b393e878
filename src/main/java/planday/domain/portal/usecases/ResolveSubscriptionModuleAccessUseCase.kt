/*
 * Keeps a GetCachedSubscriptionPlanUseCase privately and is internal, so only its own compilation
 * module can see it.
 */
package planday.domain.portal.usecases

import planday.shared.shared.portal.domain.usecase.accesscontrol.GetCachedSubscriptionPlanUseCase

internal class ResolveSubscriptionModuleAccessUseCase(
    private val getCachedSubscriptionPlanUseCase: GetCachedSubscriptionPlanUseCase,
)
