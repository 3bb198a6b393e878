/*
 * Persists two boolean flags that record whether auth tokens and account info have been migrated.
 * Both default to false and are marked global, and the class serves SharedPreferences from a
 * SharedPrefsCacheImpl named Auth_Token_Migration.
 */
package com.dorvofen.ninetofiveapp.core.migration

import android.content.SharedPreferences
import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class AccountMigrationCache : SharedPrefsCache {
    private val sharedPrefsCache: SharedPrefsCacheImpl = SharedPrefsCacheImpl("Auth_Token_Migration")

    var isTokenMigrated: Boolean by PreferenceFieldDelegate.Boolean(
        defaultValue = false,
        key = "AUTH_TOKENS_MIGRATED",
        global = true,
    )

    var isAccountMigrated: Boolean by PreferenceFieldDelegate.Boolean(
        defaultValue = false,
        key = "ACCOUNT_INFO_MIGRATED",
        global = true,
    )

    /**
     * Passes the encrypted flag unchanged to the one named cache instance.
     */
    override fun getSharedPreferences(encrypted: Boolean): SharedPreferences =
        sharedPrefsCache.getSharedPreferences(encrypted)
}
