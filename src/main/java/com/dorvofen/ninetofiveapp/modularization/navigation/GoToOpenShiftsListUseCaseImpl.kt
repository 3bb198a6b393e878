/*
 * Opens the open-shifts list by building a YourScheduleFragment for the given date and handing it
 * to the Navigator, with a fixed tracking path attached.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import com.dorvofen.ui.navigation.Navigator
import java.time.LocalDate
import planday.domain.general.usecases.GoToOpenShiftsListUseCase
import planday.feature.yourschedule.view.YourScheduleFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToOpenShiftsListUseCaseImpl(private val navigator: Navigator) : GoToOpenShiftsListUseCase {
    override fun openOpenShiftsList(date: LocalDate) {
        // The path is always Overview, then OpenShiftsWidget, then YourSchedule, whatever screen
        // the call actually came from.
        val navigationPathList = listOf(NavigationPath.Overview, NavigationPath.OpenShiftsWidget, NavigationPath.YourSchedule)
        val fragment =
            YourScheduleFragment.newInstance(navigationPathList, date, true)
        // Navigator.navigateTo has no clear-back-stack option; the list is pushed onto the current stack.
        navigator.navigateTo(fragment)
    }
}
