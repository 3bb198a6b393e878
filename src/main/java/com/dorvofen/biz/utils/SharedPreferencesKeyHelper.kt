package com.dorvofen.biz.utils

import com.dorvofen.biz.modularisation.BasicInfoProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.util.logger.TLog

object SharedPreferencesKeyHelper : KoinComponent {
    private val basicInfoProvider: Lazy<BasicInfoProvider> = inject()

    // Prefixes the key with a hash of portal URL and user name, or with nothing when no portal is set
    fun buildPreferenceKey(key: String): String {
        val prefix: String = try {
            val url = basicInfoProvider.value.getSingletonInstance().getPortalURL()
            // A blank or whitespace-only URL counts as unset.
            if (url.trim().isNotEmpty()) {
                val username: String = basicInfoProvider.value.getSingletonInstance().getUsername()
                Hash.sha1Hex(url + username)
            } else {
                ""
            }
        } catch (e: Exception) {
            // Any failure falls back to the unprefixed key, which is then shared by every portal
            // and user.
            TLog.logException(e)
            ""
        }
        return prefix +
                key
    }
}
