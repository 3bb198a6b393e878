package planday.shared.shared.portal.domain.entity

import java.util.concurrent.atomic.AtomicReference

/**
 * Thread-safe, lock-free cache of the currently active portal's config.
 *
 * Concurrency model: single [AtomicReference] holding an immutable [State] snapshot.
 * All mutations go through a CAS loop so the generation counter and config can never
 * be observed in an inconsistent (torn) combination across threads.
 */
class PortalConfigProvider {
    /**
     * Generation and config share one immutable snapshot so a single CAS swaps both together.
     */
    private data class State(val generation: Int, val config: PortalConfigEntity?)

    private val state = AtomicReference(State(generation = 0, config = null))

    /**
     * Capture the current generation before starting an async fetch.
     *
     * Pass the returned value to [updateConfig] so that if [incrementGeneration] is called
     * while the fetch is in-flight, the stale [updateConfig] call is silently discarded.
     */
    fun getGeneration(): Int = state.get().generation

    /**
     * Store a loaded config.
     *
     * Updates are only applied if the current generation matches [generation].
     * This prevents a fetch that was in-flight during a portal switch from overwriting
     * the cleared state with stale data, using a CAS retry loop.
     */
    fun updateConfig(generation: Int, config: PortalConfigEntity) {
        var currentState: State
        do {
            currentState = state.get()
            // The portal was switched after this fetch began, so the result is dropped without
            // retrying.
            if (currentState.generation != generation) return

            // If we already have an existing config for the SAME portal and employee,
            // we should merge the fresh data with the existing data if the new data is missing pieces.
            val existing = currentState.config
            val isSamePortalAndUser =
                existing != null &&
                    existing.portalAlias == config.portalAlias &&
                    existing.employeeId == config.employeeId

            // A null part keeps the cached value, so a partial fetch never erases data already
            // held for this portal and employee.
            val effectiveConfig =
                if (isSamePortalAndUser) {
                    // E.g. a fresh plan with null security keeps the old security and takes the
                    // new plan.
                    config.copy(
                        subscriptionPlan = config.subscriptionPlan ?: existing.subscriptionPlan,
                        employeeSecurity = config.employeeSecurity ?: existing.employeeSecurity,
                    )
                } else {
                    // A different portal or employee replaces the cache outright, nulls included.
                    config
                }

            // Generation stays unchanged. If another thread swapped state meanwhile, the CAS fails
            // and the loop re-checks generation and re-merges.
            val nextState = currentState.copy(config = effectiveConfig)
        } while (!state.compareAndSet(currentState, nextState))
    }

    /** Returns the current cached config, or null if none has been loaded yet. */
    fun getConfig(): PortalConfigEntity? = state.get().config

    /**
     * Clear the cached config and increment the generation counter,
     * so that concurrent [updateConfig] calls from in-flight fetches are silently dropped.
     */
    fun incrementGeneration() {
        var currentState: State
        while (true) {
            currentState = state.get()
            // Clearing config with the bump means readers never see the previous portal's data
            // after a switch. Overflow wraps to Int.MIN_VALUE, which still differs from the prior
            // generation.
            val nextState = State(generation = currentState.generation + 1, config = null)
            if (state.compareAndSet(currentState, nextState)) return
        }
    }

    // region Derived Helpers

    /** Look up a specific setting by name; returns null if not present or config not loaded. */
    fun getSettingValue(name: String): String? =
        getConfig()?.portalSettings?.firstOrNull { it.name == name }?.value

    /** Check whether a module is enabled/available for the active portal. */
    fun isModuleEnabled(name: String): Boolean {
        val config = getConfig() ?: return false
        val plan = config.subscriptionPlan ?: return false
        val module = plan.modules.firstOrNull { it.name == name } ?: return false
        // A null flag counts as not enabled.
        return module.inUse == true && module.availableToCurrentUser == true
    }

    /** Check whether the employee holds a specific security permission. */
    fun hasSecurity(value: String): Boolean {
        val config = getConfig() ?: return false
        val security = config.employeeSecurity ?: return false
        // A match in either the current or the legacy list grants the permission.
        return security.security.contains(value) || security.legacySecurity.contains(value)
    }

    // endregion
}
