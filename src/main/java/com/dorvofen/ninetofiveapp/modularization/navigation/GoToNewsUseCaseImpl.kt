/*
 * Opens the news list by handing a freshly created news fragment to the navigator on every call.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToNewsUseCase
import planday.feature.news.list.view.NewsFragment

class GoToNewsUseCaseImpl(
    private val navigator: Navigator,
) : GoToNewsUseCase {
    override fun execute() {
        NewsFragment().run {
            navigator.navigateTo(this)
        }
    }
}
