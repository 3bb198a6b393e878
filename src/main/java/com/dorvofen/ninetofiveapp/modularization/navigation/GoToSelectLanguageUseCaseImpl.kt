/*
 * Opens the language picker through the Navigator after seeding the fragment with the current
 * locale from LocaleUtilsImpl.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import com.dorvofen.ninetofiveapp.utils.LocaleUtilsImpl
import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToSelectLanguageUseCase
import planday.feature.language.view.SelectLanguageFragment

class GoToSelectLanguageUseCaseImpl(
    private val navigator: Navigator,
) : GoToSelectLanguageUseCase {
    override fun execute() {
        val fragment = SelectLanguageFragment()
        // The locale is set before navigateTo so it is already in place when the fragment is
        // handed over.
        fragment.currentLocale = LocaleUtilsImpl.currentLocale
        navigator.navigateTo(fragment)
    }
}
