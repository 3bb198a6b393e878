/*
 * Picks the device's default locale when LocaleEntity supports it and English's locale otherwise,
 * so the result always comes from a LocaleEntity entry.
 */
package planday.domain.language

import java.util.Locale

import planday.domain.language.entities.LocaleEntity

class LocaleProvider {
    companion object {

        @JvmStatic
        fun getSupportedDeviceLocale(): Locale {
            val deviceLocale = Locale.getDefault()
            // The match needs exact Locale equality.
            val localeEntity = LocaleEntity.entries.firstOrNull { it.locale == deviceLocale }
            // Unsupported device locales fall back to English
            return LocaleEntity.valueOf((localeEntity ?: LocaleEntity.ENGLISH).toString()).locale
        }
    }

	constructor() {}
}
