/*
 * Opens the department selector screen. It creates a new fragment, sets the given departments on
 * its departmentList property before navigating, and then hands the fragment to the navigator.
 */
package planday.feature.overview.view.widgets.attendance.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.dashboard.model.AttendanceDepartmentEntity
import planday.feature.overview.view.widgets.attendance.AttendanceDepartmentSelectorFragment

class GoToAttendanceDepartmentSelectorUseCase(private val navigator: Navigator) {

    /** Opens the department selector over the given departments. */
    fun execute(departments: List<AttendanceDepartmentEntity>) {
        navigator.navigateTo(AttendanceDepartmentSelectorFragment().apply { departmentList = departments })
    }
}
