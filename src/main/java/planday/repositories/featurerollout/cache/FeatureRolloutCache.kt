/*
 * Keeps the feature rollout list as JSON in shared preferences and holds a volatile in-memory copy
 * of it. Reads use the copy first. They take the lock and load from preferences only when the copy
 * is null. Writes update the copy and preferences together under the same lock.
 */
package planday.repositories.featurerollout.cache

import android.content.SharedPreferences
import planday.repositories.featurerollout.network.response.ListFeatureRollOutResponse
import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class FeatureRolloutCache: SharedPrefsCache {
    private val prefsCache: SharedPrefsCacheImpl = SharedPrefsCacheImpl("FeatureRollout")

    // Kept in memory after the first read; every write also goes to shared preferences
    var featureRolloutList: ListFeatureRollOutResponse?
        get() = cachedFeatureRolloutList ?: synchronized(this) {
            // A null result is not remembered, so while nothing is stored every read takes the
            // lock and loads from preferences again.
            cachedFeatureRolloutList ?: featureRolloutListDelegate.getValue(this, this::featureRolloutList).also { cachedFeatureRolloutList = it }
        }
        set(newFeatures) {
            synchronized(this) {
                cachedFeatureRolloutList = newFeatures
                featureRolloutListDelegate.setValue(this, this::featureRolloutList, newFeatures)
            }
        }
    @Volatile
    private var cachedFeatureRolloutList: ListFeatureRollOutResponse? = null

    private val featureRolloutListDelegate = PreferenceFieldDelegate.JSON<ListFeatureRollOutResponse>("FEATURE_ROLLOUT_LIST", ListFeatureRollOutResponse::class)

    override fun getSharedPreferences(global: Boolean): SharedPreferences {
        return prefsCache.getSharedPreferences(global)
    }
}
