/*
 * Adapts LocaleUtils to SelectedLocaleProvider, reading the locale afresh on every access rather
 * than keeping a copy.
 */
package planday.feature.more.di

import com.dorvofen.biz.modularisation.LocaleUtils
import planday.domain.language.SelectedLocaleProvider
import java.util.Locale

class SelectedLocaleProviderImpl(
    private val localeUtils: LocaleUtils,
) : SelectedLocaleProvider {
    override val selectedLocale: Locale
        get() = localeUtils.getLocale()
}
