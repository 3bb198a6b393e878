/*
 * Contract for applying a chosen LocaleEntity as the app language.
 */
package planday.domain.language

import planday.domain.language.entities.LocaleEntity

interface SelectLanguageHelper {
    fun selectLanguage(localeEntity: LocaleEntity)
}
