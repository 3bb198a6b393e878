/*
 * Persists the next store-rating time through the preference cache and relays "rating shown"
 * signals through the listener's shared flow. Only the first call to setFirstLaunchTime seeds the
 * time.
 */
package planday.repository.storerating

import kotlinx.coroutines.flow.SharedFlow
import planday.domain.storeraiting.StoreRatingRepository
import planday.repository.storerating.cache.StoreRatingPrefCache
import planday.repository.storerating.listeners.StoreRatingListener

class StoreRatingRepositoryImpl(
        private val cache: StoreRatingPrefCache,
        private val listeners: StoreRatingListener
) : StoreRatingRepository {

    override fun setFirstLaunchTime(firstLaunchTime: Long) {
        with(cache) {
            // The flag flips to false here, so later calls change nothing and the first launch
            // time is written only once.
            if (isFirstLaunchMode) {
                isFirstLaunchMode = false
                nextStoreRatingTime = firstLaunchTime
            }
        }
    }

    override fun setNextRatingTime(nextRatingTime: Long) {
        cache.nextStoreRatingTime = nextRatingTime
    }

    override fun getNextRatingTime(): Long = cache.nextStoreRatingTime

    override fun getRatingEvents(): SharedFlow<Unit?> = listeners.flow

    override fun markRatingShown() {
        // tryEmit does not suspend, so this works outside a coroutine; subscribers of
        // getRatingEvents receive Unit.
        listeners.flow.tryEmit(Unit)
    }
}
