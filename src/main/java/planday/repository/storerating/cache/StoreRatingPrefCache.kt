/*
 * Preference-backed store for the rating state, holding a first-launch flag and the next rating
 * time in milliseconds.
 */
package planday.repository.storerating.cache

import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class StoreRatingPrefCache : SharedPrefsCache by SharedPrefsCacheImpl("StoreRatingCache") {
    var isFirstLaunchMode by PreferenceFieldDelegate.Boolean(true, "STORE_RATING_FIRST_LAUNCH_MODE", true)
    /**
     * With nothing stored, this reads as the current time taken when the cache instance was
     * created.
     */
    var nextStoreRatingTime by PreferenceFieldDelegate.Long("STORE_RATING_NEXT_TIME", System.currentTimeMillis(), true)
}
