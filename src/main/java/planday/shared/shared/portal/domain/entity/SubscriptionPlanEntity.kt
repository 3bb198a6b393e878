/*
 * Lists a plan's features and modules plus optional trial constraints.
 */
package planday.shared.shared.portal.domain.entity

data class SubscriptionPlanEntity(
    val features: List<FeatureEntity>,
    val modules: List<ModuleEntity>,
    val constraints: ConstraintsEntity?,
)
