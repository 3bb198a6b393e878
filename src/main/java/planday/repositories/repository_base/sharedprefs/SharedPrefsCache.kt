package planday.repositories.repository_base.sharedprefs

import android.content.SharedPreferences

/**
 * Base interface for all SharedPref impls (including no encryption)
 */
interface SharedPrefsCache {
    /**
     * With global true, returns one store for every caller; otherwise a store scoped to the
     * current preferences name.
     */
    fun getSharedPreferences(global: Boolean): SharedPreferences
}
