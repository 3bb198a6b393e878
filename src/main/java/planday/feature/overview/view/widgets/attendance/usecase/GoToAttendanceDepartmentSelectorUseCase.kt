package planday.feature.overview.view.widgets.attendance.usecase

import com.dorvofen.ui.navigation.Navigator

/**
 * Takes the Navigator it routes through as its only dependency.
 */
class GoToAttendanceDepartmentSelectorUseCase(private val navigator: Navigator)
