/*
 * Pairs a global and a per-account integer as one cache generation value.
 */
package planday.shared.shared.profile.data.cache

internal data class CacheGeneration(
    val global: Int,
    val account: Int,
)
