/*
 * Holds the backend flag keys active for one portal and answers whether a given FeatureFlag is
 * among them.
 */
package planday.shared.shared.featurerollout.domain.entity

/**
 * Rollout state for a single portal: the lowercased backend keys of the
 * features active there.
 */
data class FeatureRolloutSnapshot(
    val portalId: Int,
    val activeBackendKeys: LinkedHashSet<String>,
) {
    init {
        // A zero or negative id throws IllegalArgumentException.
        require(portalId > 0) { "portalId must be positive, was $portalId" }
    }

    internal val activeBackendKeySet = activeBackendKeys.toSet()

    /**
     * The flag key is lowercased before the lookup. fromBackendKeys lowercases incoming keys, but
     * the primary constructor keeps them as given.
     */
    fun isEnabled(flag: FeatureFlag): Boolean =
        flag.backendKey.lowercase() in activeBackendKeySet

    companion object {
        fun fromBackendKeys(backendKeys: Iterable<String>, portalId: Int): FeatureRolloutSnapshot =
            FeatureRolloutSnapshot(
                portalId = portalId,
                activeBackendKeys = backendKeys.mapTo(linkedSetOf()) { it.lowercase() },
            )
    }
}
