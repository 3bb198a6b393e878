/*
 * Models a config load as a complete config, a per-part partial result, or a list of errors.
 */
package planday.shared.shared.portal.domain.entity

import planday.shared.shared.general.domain.result.CachedFetchResult

sealed class PortalConfigResult {
    data class Success(val config: PortalConfigEntity) : PortalConfigResult()

    /**
     * Each part keeps its own fetch outcome; pass it through unwrap to get data or null.
     */
    data class PartialSuccess(
        val portalAlias: String,
        val employeeId: String,
        val subscriptionPlan: CachedFetchResult<SubscriptionPlanEntity?>,
        val employeeSecurity: CachedFetchResult<EmployeeSecurityEntity?>,
        val portalSettings: CachedFetchResult<List<PortalSettingEntry>?>,
    ) : PortalConfigResult()

    data class Failure(val errors: List<Throwable>) : PortalConfigResult()

    companion object {
        /**
         * Fresh and Stale both return their data, so staleness is lost; Missing returns null.
         */
        fun <T> unwrap(result: CachedFetchResult<T>): T? = when (result) {
            is CachedFetchResult.Fresh -> result.data
            is CachedFetchResult.Stale -> result.data
            is CachedFetchResult.Missing -> null
        }
    }
}
