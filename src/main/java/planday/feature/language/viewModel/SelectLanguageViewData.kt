/*
 * One row of the language list: a locale, its displayed name, and whether it is current and
 * tappable.
 */
package planday.feature.language.viewModel

import planday.domain.language.entities.LocaleEntity

data class SelectLanguageViewData(
    val locale: LocaleEntity,
    val localeLanguage: String,
    val isSelected: Boolean,
    val isSwitchToLanguageClickable: Boolean
)
