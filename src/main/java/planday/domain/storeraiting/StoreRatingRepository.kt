/*
 * Declares storage for the first-launch time, the next rating time in milliseconds, a rating-shown
 * marker and a shared stream of rating events.
 */
package planday.domain.storeraiting

import kotlinx.coroutines.flow.SharedFlow

interface StoreRatingRepository {
    fun setFirstLaunchTime(timeMillis: Long)
    fun getNextRatingTime(): Long
    fun setNextRatingTime(timeMillis: Long)
    fun markRatingShown()
    fun getRatingEvents(): SharedFlow<Unit?>
}
