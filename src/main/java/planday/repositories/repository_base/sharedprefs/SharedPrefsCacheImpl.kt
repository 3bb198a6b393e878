/*
 * Selects which SharedPreferences file the preference delegates use, based on the global flag;
 * both files are opened in MODE_PRIVATE, so they are private to the app.
 */
package planday.repositories.repository_base.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import com.dorvofen.biz.modularisation.SharedPreferencesHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Plain sharedPref impl backed by the app context; non-global prefs get the name from
 * [SharedPreferencesHelper] appended to [sharedPrefsNamePrefix].
 */
class SharedPrefsCacheImpl(
    val sharedPrefsNamePrefix: String,
) : SharedPrefsCache, KoinComponent {
    private val context: Context by inject()
    private val sharedPrefsHelper: SharedPreferencesHelper by inject()

    override fun getSharedPreferences(global: Boolean): SharedPreferences =
        if (global) {
            context.getSharedPreferences(sharedPrefsNamePrefix, Context.MODE_PRIVATE)
        } else {
            // preferencesName is read on every call, so a change to it redirects later reads and
            // writes to another file; with prefix "cache" and name "u1" the file is "cache-u1".
            val user = sharedPrefsHelper.preferencesName
            context.getSharedPreferences(sharedPrefsNamePrefix + "-" + user, Context.MODE_PRIVATE)
        }
}
