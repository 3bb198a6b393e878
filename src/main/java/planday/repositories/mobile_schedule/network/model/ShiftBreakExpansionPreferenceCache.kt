/*
 * Keeps the breaks-expanded flag in a preference field under a fixed key. The flag is a delegated
 * property, so each read or write goes through breaksExpandedDelegate and not a backing field.
 */
package planday.repositories.mobile_schedule.network.model

import android.content.SharedPreferences

import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class ShiftBreakExpansionPreferenceCache : SharedPrefsCache {
    private val sharedPrefsCacheImpl = SharedPrefsCacheImpl("ShiftBreakExpansionPreferenceCache")
    private val breaksExpandedDelegate = PreferenceFieldDelegate.Boolean(
        false,
        "SHIFT_BREAKS_EXPANSION_PREFERENCE",
        true,
    )

    var isBreaksExpanded: Boolean by breaksExpandedDelegate

    /**
     * Hands out the preferences from the wrapped impl, which was built with this class's name, to
     * callers of the SharedPrefsCache interface.
     */
    override fun getSharedPreferences(global: Boolean): SharedPreferences {
        return sharedPrefsCacheImpl.getSharedPreferences(global)
    }
}
