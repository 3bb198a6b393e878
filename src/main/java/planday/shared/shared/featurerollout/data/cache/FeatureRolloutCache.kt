/*
 * Holds the current rollout snapshot in memory and mirrors it to persistence, keyed by the portal
 * id as a string. Every operation runs under one mutex, so the state flow and the stored data
 * change together. A load can't interleave with a save or a clear.
 */
package planday.shared.shared.featurerollout.data.cache

import kotlin.time.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import planday.shared.shared.featurerollout.data.mapper.FeatureRolloutMapper
import planday.shared.shared.featurerollout.domain.entity.FeatureRolloutSnapshot

class FeatureRolloutCache(private val persistence: FeatureRolloutPersistence) {
    private val clock: Clock = Clock.System
    val snapshotState: MutableStateFlow<FeatureRolloutSnapshot?> = MutableStateFlow(null)
    private val mutex = Mutex()

    suspend fun loadFromDisk(portalId: Int): FeatureRolloutSnapshot? =
        mutex.withLock {
            val data = persistence.read(portalId.toString())
            // Stored data counts as absent if its portal_id is 0 or below, or if it maps to a
            // different portal than the one requested; for example, asking for portal 7 when the
            // data holds 9 gives null.
            val snapshot = data
                ?.takeIf { it.portal_id > 0 }
                ?.let { FeatureRolloutSnapshot.fromBackendKeys(it.active_keys, it.portal_id) }
                ?.takeIf { it.portalId == portalId }
            // Memory is set even on a miss, so a null result also drops a snapshot left over from
            // another portal.
            snapshotState.value = snapshot
            snapshot
        }

    suspend fun save(snapshot: FeatureRolloutSnapshot): FeatureRolloutSnapshot =
        mutex.withLock {
            // Memory is updated before the write, so observers see the new snapshot even if
            // persisting it fails.
            snapshotState.value = snapshot
            try {
                val data = FeatureRolloutMapper.toData(
                    snapshot = snapshot,
                    cachedAtMillis = clock.now().toEpochMilliseconds()
                )
                persistence.save(
                    snapshot.portalId.toString(),
                    data
                )
            } catch (cancellationException: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown so the coroutine still stops, while other write errors
                // are swallowed.
                throw cancellationException
            } catch (_: Exception) {
                // In-memory state is already updated, so persistence failures are non-fatal.
            }
            snapshot
        }

    suspend fun clearInMemory() {
        mutex.withLock {
            snapshotState.value = null
        }
    }

    suspend fun clear(portalId: Int) {
        mutex.withLock {
            val currentSnapshot = snapshotState.value
            // Memory is reset only when it holds this portal, but stored data is cleared either
            // way.
            if (currentSnapshot?.portalId == portalId) {
                snapshotState.value = null
            }
            persistence.clear(portalId.toString())
        }
    }
}
