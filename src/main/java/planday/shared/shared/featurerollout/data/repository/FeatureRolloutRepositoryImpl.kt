/*
 * Keeps a cache of feature-rollout snapshots for one portal at a time and refreshes it from the
 * API. Reads go straight to the cache's snapshot state. Purge, loadFromCache and refresh change
 * the tracked portal and the in-flight refresh under one mutex. Callers refreshing the same portal
 * at the same time share one fetch through a CompletableDeferred. Switching portal or starting a
 * newer refresh cancels the running one.
 */
package planday.shared.shared.featurerollout.data.repository

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import planday.shared.shared.featurerollout.data.cache.FeatureRolloutCache
import planday.shared.shared.featurerollout.data.mapper.FeatureRolloutMapper
import planday.shared.shared.featurerollout.data.network.FeatureRolloutApi
import planday.shared.shared.featurerollout.domain.entity.FeatureFlag
import planday.shared.shared.featurerollout.domain.entity.FeatureRolloutSnapshot
import planday.shared.shared.featurerollout.domain.error.FeatureRolloutRefreshSupersededException
import planday.shared.shared.featurerollout.domain.repository.FeatureRolloutRepository
import java.util.concurrent.CancellationException

internal class FeatureRolloutRepositoryImpl(
    private val api: FeatureRolloutApi,
    private val cache: FeatureRolloutCache,
) : FeatureRolloutRepository {
    /**
     * Refreshes run here rather than in the caller's scope, so a caller that stops awaiting does
     * not cancel a fetch that other callers may share.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val mutex = Mutex()
    /**
     * Guarded by mutex, as is lastPortalId; null means no refresh is tracked.
     */
    private var inFlightJob: InFlightJob? = null
    private var lastPortalId: Int? = null

    override fun getCurrentSnapshot(): FeatureRolloutSnapshot? = cache.snapshotState.value

    /**
     * Returns false until a snapshot is loaded, for example right after a portal switch clears
     * memory.
     */
    override fun isFeatureEnabled(flag: FeatureFlag): Boolean = cache.snapshotState.value?.isEnabled(flag) ?: false

    override suspend fun purge(portalId: Int) {
        requirePositivePortalId(portalId)
        mutex.withLock {
            // Only the tracked portal's refresh is stopped; purging another portal just clears
            // that portal's cache.
            if (lastPortalId == portalId) {
                cancelInFlightRefresh()
                lastPortalId = null
            }
            cache.clear(portalId)
        }
    }

    override suspend fun loadFromCache(portalId: Int) {
        requirePositivePortalId(portalId)
        mutex.withLock {
            // On a portal switch, the old in-memory snapshot and its refresh are dropped so
            // neither can show or overwrite data for the new portal.
            if (lastPortalId != portalId) {
                cancelInFlightRefresh()
                lastPortalId = portalId
                cache.clearInMemory()
            }
            cache.loadFromDisk(portalId)
        }
    }

    override suspend fun refresh(portalId: Int) {
        requirePositivePortalId(portalId)

        val deferred = mutex.withLock {
            val existing = inFlightJob
            // A refresh for the same portal that is still running is joined instead of fetching
            // again; a completed one is replaced.
            if (existing != null && existing.portalId == portalId && !existing.deferred.isCompleted) {
                return@withLock existing.deferred
            }

            cancelInFlightRefresh()

            if (lastPortalId != portalId) {
                lastPortalId = portalId
                cache.clearInMemory()
            }

            val newDeferred = CompletableDeferred<Unit>()

            // This job blocks on the mutex below until this block releases it, and by then
            // inFlightJob already holds newDeferred.
            val job = scope.launch {
                try {
                    val response = api.listFeatures(portalId)
                    val snapshot = FeatureRolloutMapper.toSnapshot(portalId, response)
                    mutex.withLock {
                        // Only save if we're still the active request
                        if (inFlightJob?.deferred === newDeferred && lastPortalId == portalId) {
                            cache.save(snapshot)
                        }
                    }
                    newDeferred.complete(Unit)
                } catch (e: CancellationException) {
                    // If cancelInFlightRefresh already completed the deferred, this call has no
                    // effect.
                    newDeferred.completeExceptionally(e)
                    throw e
                } catch (e: Throwable) {
                    // Other failures are not rethrown; they reach each waiting caller through
                    // await.
                    newDeferred.completeExceptionally(e)
                }
            }

            inFlightJob = InFlightJob(
                portalId = portalId,
                job = job,
                deferred = newDeferred,
            )

            newDeferred
        }

        // Awaited outside the lock so other calls can proceed; rethrows the fetch error or the
        // superseded exception.
        deferred.await()
    }

    private fun cancelInFlightRefresh() {
        val current = inFlightJob ?: return
        val deferred = current.deferred
        current.job.cancel()
        // Cancellation is asynchronous, so waiters are usually released here with the superseded
        // exception rather than a plain CancellationException.
        if (!deferred.isCompleted) {
            deferred.completeExceptionally(
                FeatureRolloutRefreshSupersededException(
                    "Feature-rollout refresh was superseded by a newer request",
                ),
            )
        }
        inFlightJob = null
    }

    private fun requirePositivePortalId(portalId: Int) {
        require(portalId > 0) { "portalId must be positive, was $portalId" }
    }

    private class InFlightJob(
        val portalId: Int,
        val job: Job,
        val deferred: CompletableDeferred<Unit>,
    )
}
