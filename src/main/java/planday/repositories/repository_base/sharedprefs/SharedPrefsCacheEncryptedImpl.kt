/*
 * Declares a SharedPrefsCache whose Context and SharedPreferencesHelper are resolved from Koin.
 */
package planday.repositories.repository_base.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import com.dorvofen.biz.modularisation.SharedPreferencesHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SharedPrefsCacheEncryptedImpl : SharedPrefsCache, KoinComponent {
    /**
     * by inject() is lazy, so Koin looks each dependency up only when the field is first read.
     */
    private val context: Context by inject()
    private val sharedPrefsHelper: SharedPreferencesHelper by inject()

    override fun getSharedPreferences(global: Boolean): SharedPreferences {
        TODO("Not yet implemented")
    }
}
