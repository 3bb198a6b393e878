/*
 * Defines key-based storage for rollout data and a helper that runs a read, turning any failure
 * into null.
 */
package planday.shared.shared.featurerollout.data.cache

import planday.shared.shared.featurerollout.data.proto.FeatureRolloutData

interface FeatureRolloutPersistence {
    suspend fun save(
        key: String,
        data: FeatureRolloutData
    )

    suspend fun read(key: String): FeatureRolloutData?

    suspend fun clear(key: String)
}

/**
 * Cancellation is rethrown so coroutines still stop, and every other Throwable, errors included,
 * becomes null.
 */
internal suspend fun readFeatureRolloutData(
    block: suspend () -> FeatureRolloutData?
): FeatureRolloutData? {
    return try {
        block()
    } catch (cancellationException: kotlinx.coroutines.CancellationException) {
        throw cancellationException
    } catch (_: Throwable) {
        null
    }
}
