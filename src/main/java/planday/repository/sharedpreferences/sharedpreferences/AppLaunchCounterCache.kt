/*
 * Keeps an app launch count in a preference store named AppLaunchCounterCache, with
 * SharedPrefsCache calls forwarded to SharedPrefsCacheImpl.
 */
package planday.repository.sharedpreferences.sharedpreferences

import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class AppLaunchCounterCache : SharedPrefsCache by SharedPrefsCacheImpl("AppLaunchCounterCache") {

    companion object {
        private const val APP_LAUNCH_COUNT = "NUMBER_OF_APP_LAUNCHES"
    }

    /**
     * Reads 0 until a count is written under the key.
     */
    var appLaunchCount by PreferenceFieldDelegate.Int(0, APP_LAUNCH_COUNT, true)
}
