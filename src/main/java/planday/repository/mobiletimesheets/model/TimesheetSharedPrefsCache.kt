/*
 * Shared-preferences cache that holds one persisted flag, isBannerVisible, through
 * PreferenceFieldDelegate. It delegates preference lookup to a SharedPrefsCacheImpl created under
 * CACHE_NAME.
 */
package planday.repository.mobiletimesheets.model

import android.content.SharedPreferences
import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class TimesheetSharedPrefsCache : SharedPrefsCache {
    /**
     * Created once per cache instance, with its storage name taken from CACHE_NAME.
     */
    private val sharedPrefsCacheImpl: SharedPrefsCacheImpl = SharedPrefsCacheImpl(CACHE_NAME)

    var isBannerVisible: Boolean by PreferenceFieldDelegate.Boolean(
        true, IS_BANNER_VISIBLE_TAG, true
    )

    override fun getSharedPreferences(global: Boolean): SharedPreferences {
        return sharedPrefsCacheImpl.getSharedPreferences(global)
    }

    companion object {
        /**
         * Changing this value points the cache at different storage.
         */
        const val CACHE_NAME: String = "TimesheetSharedPrefsCache"
        /**
         * This tag is passed to the delegate behind isBannerVisible, so renaming it detaches that
         * field from values stored under the old tag.
         */
        const val IS_BANNER_VISIBLE_TAG: String = "IS_BANNER_VISIBLE"
    }
}
