/*
 * Navigates to the schedule screen for a chosen date, with a fixed three-step navigation path, the
 * open-shift-widget flag off, and back stack entry requested.
 */
package planday.feature.yourschedule.usecases

import com.dorvofen.ui.navigation.Navigator
import java.time.LocalDate
import planday.domain.general.usecases.GoToYourShiftsListUseCase
import planday.feature.yourschedule.view.YourScheduleFragment
import planday.shared.shared.tracking.domain.entity.NavigationPath

class GoToYourShiftsListUseCaseImpl(
    private val navigator: Navigator
) : GoToYourShiftsListUseCase {

    override fun openYourShiftsList(date: LocalDate) {
        val list = listOf(
            NavigationPath.Overview,
            NavigationPath.YourScheduleWidget,
            NavigationPath.YourSchedule
        )
        // The date only sets localDate; the path list is the same for every call.
        val fragment = YourScheduleFragment.newInstance(
            navigationPath = list,
            localDate = date,
            isAccessViaOpenShiftWidget = false
        )
        navigator.navigateTo(fragment, addToBackStack = true)
    }
}
