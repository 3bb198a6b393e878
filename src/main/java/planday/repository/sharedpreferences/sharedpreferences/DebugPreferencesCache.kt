/*
 * Holds one LeakCanary debug flag in its own preference store, with SharedPrefsCache calls
 * forwarded to a SharedPrefsCacheImpl created with that store name.
 */
package planday.repository.sharedpreferences.sharedpreferences

import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class DebugPreferencesCache : SharedPrefsCache by SharedPrefsCacheImpl("DebugPreferencesCache") {

    companion object {
        private const val IS_LEAK_CANARY_ENABLED = "IS_LEAK_CANARY_ENABLED"
    }

    /**
     * Reads false when unset; the third argument is false here, whereas the other caches shown
     * pass true.
     */
    var isLeakCanaryEnabled by PreferenceFieldDelegate.Boolean(
        false,
        IS_LEAK_CANARY_ENABLED,
        false
    )
}
