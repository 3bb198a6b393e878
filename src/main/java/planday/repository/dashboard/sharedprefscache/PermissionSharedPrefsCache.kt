/*
 * Persists two flags in shared preferences through a delegate: whether notification permission and
 * whether location permission have been requested. Each defaults to false until written.
 */
package planday.repository.dashboard.sharedprefscache

import android.content.SharedPreferences
import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class PermissionSharedPrefsCache : SharedPrefsCache {

    /**
     * All flag reads and writes go through the preferences that this instance returns.
     */
    private val cacheImpl = SharedPrefsCacheImpl("PermissionSharedPrefsCache")

    /**
     * The stored key differs from the property name. Renaming the key string would make existing
     * installs read the default false again.
     */
    var isNotificationPermissionRequested by PreferenceFieldDelegate.Boolean(
        false,
        "PERMISSION_SHARED_PREFS_CACHE",
        true
    )

    var isLocationPermissionRequested by PreferenceFieldDelegate.Boolean(
        false,
        "LOCATION_PERMISSION_SHARED_PREFS_CACHE",
        true
    )

    /**
     * Passes the global flag straight through to the backing implementation.
     */
    override fun getSharedPreferences(global: Boolean): SharedPreferences {
        return cacheImpl.getSharedPreferences(global)
    }
}
