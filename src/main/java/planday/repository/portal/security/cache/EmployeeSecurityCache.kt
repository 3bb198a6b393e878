/*
 * Stores the last employee security response in shared preferences under the key "SecuritySetting"
 * through PreferenceFieldDelegate.JSON, with the store supplied by a SharedPrefsCacheImpl created
 * for "FeatureRollout".
 */
package planday.repository.portal.security.cache

import android.content.SharedPreferences
import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl
import planday.repository.portal.security.network.model.EmployeeSecurityResponse

class EmployeeSecurityCache : SharedPrefsCache {
    private val sharedPrefs = SharedPrefsCacheImpl("FeatureRollout")

    override fun getSharedPreferences(global: Boolean): SharedPreferences {
        return sharedPrefs.getSharedPreferences(global)
    }

    fun getSharedPrefsNamePrefix(): String {
        return sharedPrefs.sharedPrefsNamePrefix
    }

    /**
     * Each assignment writes through the delegate; the repository reads this before saving to
     * detect changed settings.
     */
    var employeeSecurity: EmployeeSecurityResponse? by PreferenceFieldDelegate.JSON<EmployeeSecurityResponse>(
        "SecuritySetting", EmployeeSecurityResponse::class
    )
}
