package planday.shared.shared.portal.domain.entity

/**
 * isModuleEnabled takes the first module with a matching name; later duplicates are ignored.
 */
data class SubscriptionPlanEntity(
    val features: ArrayList<FeatureEntity>,
    val modules: ArrayList<ModuleEntity>,
    val constraints: ConstraintsEntity?,
)
