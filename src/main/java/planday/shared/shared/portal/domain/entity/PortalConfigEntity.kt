/*
 * Snapshot of one portal's config for one employee, stamped with cachedAt.
 */
package planday.shared.shared.portal.domain.entity

data class PortalConfigEntity(
    val portalAlias: String,
    val employeeId: String,
    val subscriptionPlan: SubscriptionPlanEntity?,
    val employeeSecurity: EmployeeSecurityEntity?,
    val portalSettings: List<PortalSettingEntry>,
    val cachedAt: Long,
)
