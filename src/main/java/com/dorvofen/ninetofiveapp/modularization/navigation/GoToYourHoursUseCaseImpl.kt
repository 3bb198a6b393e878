/*
 * Opens the your-hours container through the Navigator. The vararg tracking path is handed to the
 * fragment as a list through a property rather than through its argument Bundle.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import com.dorvofen.ninetofiveapp.ui.yourhours.YourHoursContainerFragment
import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToYourHoursUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToYourHoursUseCaseImpl(
    private val navigator: Navigator,
) : GoToYourHoursUseCase {
    override fun openYourHours(vararg navigationPath: NavigationPath) {
        // With no arguments passed, the list is empty rather than null.
        val navigationPathList = navigationPath.toList()
        val fragment = YourHoursContainerFragment().apply {
            this.navigationPath = navigationPathList
        }

        navigator.navigateTo(fragment)
    }
}
