/*
 * Keeps punch-clock UI state in shared preferences: one boolean flag is a delegated property, and
 * preference lookups go to a SharedPrefsCacheImpl created under this class's own name.
 */
package planday.repositories.punchclockapp.cache

import android.content.SharedPreferences

import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class PunchClockStatePrefCache : SharedPrefsCache {

    private val prefsCache = SharedPrefsCacheImpl("PunchClockStatePrefCache")

    var showNewPunchClockWidget by PreferenceFieldDelegate.Boolean(
        false,
        "SHOW_NEW_PUNCH_CLOCK_WIDGET",
        false
    )

    /**
     * Passes the global flag through unchanged, so both stores come from the wrapped cache.
     */
    override fun getSharedPreferences(global: Boolean): SharedPreferences {
        return prefsCache.getSharedPreferences(global)
    }
}
