/*
 * Combines trial constraints with the list of modules in the plan.
 */
package planday.domain.portal.entities

interface SubscriptionPlan {
    val constraints: Constraints

    val modules: List<Module>
}
