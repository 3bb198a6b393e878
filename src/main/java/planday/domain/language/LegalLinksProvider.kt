/*
 * Maps locales to legal-page path segments and works out which LocaleEntity the user currently has
 * selected. getLegalLinksPath is static and needs no instance, while currentLocaleEntity reads
 * SelectedLocaleProvider on each access, so its result follows later locale changes.
 */
package planday.domain.language

import planday.domain.language.entities.LocaleEntity

class LegalLinksProvider(@JvmField
val selectedLocaleProvider: SelectedLocaleProvider) {
    companion object {

        @JvmStatic
        fun getLegalLinksPath(localeEntity: LocaleEntity): String {
            // Each listed locale gets its own localized path, so GERMAN gives "/de/rechtliches";
            // ENGLISH and any other unlisted entry take the generic "/legal".
            return when (localeEntity) {
                LocaleEntity.DANISH -> {
                    "/da/juridisk"
                }
                LocaleEntity.GERMAN -> {
                    "/de/rechtliches"
                }
                LocaleEntity.SWEDISH -> {
                    "/sv/juridik"
                }
                LocaleEntity.NORWEGIAN -> {
                    "/no/juridisk"
                }
                LocaleEntity.FRENCH -> {
                    "/fr/juridique"
                }
                LocaleEntity.ITALIAN -> {
                    "/it/note-legali"
                }
                LocaleEntity.SPANISH -> {
                    "/es/informacion-legal"
                }
                else -> {
                    "/legal"
                }
            }
        }
    }

    /**
     * This value is not cached and is recomputed with a fresh lookup on every read.
     */
    val currentLocaleEntity: LocaleEntity
        get() {
            val selectedLocale = selectedLocaleProvider.selectedLocale
            // Falls back to English when the selected locale is not supported
            return LocaleEntity.entries.firstOrNull { it.locale == selectedLocale } ?: LocaleEntity.ENGLISH
        }
}
