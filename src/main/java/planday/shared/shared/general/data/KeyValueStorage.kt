/*
 * Wraps one private SharedPreferences file, with string get, set and remove, plus long get and
 * put. Writes go through the core-ktx edit block, which applies them asynchronously.
 */
package planday.shared.shared.general.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class KeyValueStorage(context: Context) {
    internal val preferences: SharedPreferences = context.getSharedPreferences("com.dorvofen.shared", Context.MODE_PRIVATE)

    fun removeValue(key: String) {
        preferences.edit { remove(key) }
    }

    fun getValue(key: String): String? {
        return preferences.getString(key, null)
    }

    fun setValue(key: String, value: String) {
        preferences.edit { putString(key, value) }
    }

    /**
     * contains is checked first, so a missing key gives null while a stored 0 gives 0.
     */
    fun getOptionalLong(key: String): Long? =
        if (preferences.contains(key)) preferences.getLong(key, 0L) else null

    fun putLong(key: String, value: Long) {
        preferences.edit { putLong(key, value) }
    }

    companion object
}
