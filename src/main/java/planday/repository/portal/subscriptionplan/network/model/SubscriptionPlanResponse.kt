/*
 * Decodes a subscription plan from JSON, backing the domain SubscriptionPlan.
 */
package planday.repository.portal.subscriptionplan.network.model

import kotlinx.serialization.Serializable
import planday.domain.portal.entities.SubscriptionPlan

/**
 * features is decoded here but does not override a SubscriptionPlan member.
 */
@Serializable
data class SubscriptionPlanResponse(
    override val constraints: ConstraintsDto,
    val features: List<FeatureDto>,
    override val modules: List<ModuleDto>,
) : SubscriptionPlan
