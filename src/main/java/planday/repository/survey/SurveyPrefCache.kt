/*
 * Stores one boolean flag in shared preferences under the key IS_MORE_BANNER_DISMISSED. The
 * property delegate does the reading and writing, while preference lookup is handed to a
 * SharedPrefsCacheImpl named "SurveyPrefCache".
 */
package planday.repository.survey

import android.content.SharedPreferences
import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

internal class SurveyPrefCache : SharedPrefsCache {

    private val prefsCache = SharedPrefsCacheImpl("SurveyPrefCache")
    private val dismissedBannerDelegate = PreferenceFieldDelegate.Boolean(
        false,
        "IS_MORE_BANNER_DISMISSED",
        true
    )
    /**
     * Every get and set of this property is routed through dismissedBannerDelegate.
     */
    var isMoreSurveyBannerDismissed: Boolean by dismissedBannerDelegate
    /**
     * Passes the global flag straight through to prefsCache.
     */
    override fun getSharedPreferences(global: Boolean): SharedPreferences = prefsCache.getSharedPreferences(global)
}
