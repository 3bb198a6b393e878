/*
 * Resolves portal configuration for a user and employee filter, trusting the cache only when both
 * subscription plan and employee security are present. Otherwise a remote fetch runs, and its
 * non-failure result goes straight to the caller. A complete cache is condensed into a
 * ConfigSnapshot that travels with the callback into storeConfig. Both paths send the fixed
 * featureKeys list.
 */
package planday.shared.shared.portal.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.shared.shared.portal.domain.entity.ConstraintsEntity
import planday.shared.shared.portal.domain.entity.ModuleEntity
import planday.shared.shared.portal.domain.entity.PortalConfigProvider
import planday.shared.shared.portal.domain.entity.PortalConfigResult
import planday.shared.shared.portal.domain.repository.PortalConfigRepository

class LoadPortalConfigurationUseCase : KoinComponent {

    private val repository: PortalConfigRepository by inject()
    private val configProvider: PortalConfigProvider by inject()

    suspend fun execute(
        userId: String,
        employeeFilter: String,
        onResult: (PortalConfigResult) -> Unit
    ) {
        val cached = repository.loadCachedConfig(userId, employeeFilter)

        // An incomplete cached config falls back to the remote one
        if (cached == null || cached.subscriptionPlan == null || cached.employeeSecurity == null) {
            when (val result = repository.fetchRemoteConfig(userId, employeeFilter, featureKeys)) {
                is PortalConfigResult.Failure -> {
                    repository.invalidateCache()
                    // Throws IllegalStateException after invalidating, so onResult is never called
                    // on failure.
                    error("Cache & API failed to set portal config")
                }

                else -> onResult(result)
            }

        } else {
            // Current and legacy keys are merged, and a key present in both appears once.
            val securityKeys = (cached.employeeSecurity.security + cached.employeeSecurity.legacySecurity).toSet()

            // Modules without a name are dropped; if two share a name, the later one wins.
            val moduleMap = cached.subscriptionPlan.modules.mapNotNull { module -> module.name?.let { it to module } }.toMap()
            // Group and name are both nullable, so a feature can be keyed as (null, name).
            val featureSet = cached.subscriptionPlan.features.map { it.group to it.name }.toSet()

            val snapshot = ConfigSnapshot(
                securityKeys = securityKeys,
                modulesByName = moduleMap,
                features = featureSet,
                constraints = cached.subscriptionPlan.constraints,
                portalSettings = cached.portalSettings.associateTo(LinkedHashMap()) { it.name to it.value }
            )


            // The callback gets the caller's onResult, the snapshot and this use case instance.
            repository.storeConfig(userId, employeeFilter, featureKeys, ConfigResultCallback(onResult, snapshot, this))
        }
    }

    data class ConfigSnapshot(
        val securityKeys: Set<String>,
        val modulesByName: Map<String, ModuleEntity>,
        val features: Set<Pair<String?, String?>>,
        val constraints: ConstraintsEntity?,
        val portalSettings: LinkedHashMap<String, String>,
    ) {
        companion object
    }

    companion object {
        /**
         * Flags are sent exactly as written, with their mixed casing unchanged.
         */
        val featureKeys = buildList {
            add("feature.enable_ical")
            add("feature.mobileapp.showcolleaguesatwork")
            add("Feature.Mobileapp.Workhours")
            add("Hrm.Primarydepartment.Enabled")
            add("Hrm.Skills.Enabled")
            add("punchclock.mobilekioskapp")
            add("Punchclock.Access")
            add("Portal.CustomerEngagement.Enabled")
            add("feature.dutyschedule.can-select-multiple-employees")
            add("scheduling.employee-must-request-shift-before-assignment")
            add("feature.replyall")
            add("feature.enable-survey")
        }
    }
}
