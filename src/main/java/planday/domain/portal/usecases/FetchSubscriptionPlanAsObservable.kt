/*
 * A file-private suspending extension on FetchSubscriptionPlanUseCase returning SubscriptionPlan.
 */
package planday.domain.portal.usecases

import planday.domain.portal.entities.SubscriptionPlan

@Suppress("RedundantSuspendModifier")
private suspend fun FetchSubscriptionPlanUseCase.executeAsObservable(): SubscriptionPlan {
    TODO()
}
