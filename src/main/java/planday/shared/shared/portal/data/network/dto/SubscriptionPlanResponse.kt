package planday.shared.shared.portal.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Subscription plan response.
 * Contains features, modules, and constraints.
 */
@Serializable
data class SubscriptionPlanResponse(
    val features: List<FeatureDto> = emptyList(),
    val modules: List<ModuleDto> = emptyList(),
    val constraints: ConstraintsDto? = null,
)
