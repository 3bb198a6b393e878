/*
 * Opens the department picker. It builds SelectDepartmentInScheduleFragment with the given
 * department id and the departments from the current view state, then navigates to it with a
 * slide-up animation and no tag.
 */
package planday.feature.schedule.view

import com.dorvofen.ui.navigation.Navigator

import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel

internal class OpenSelectDepartmentAction(
    private val receiver: LegacyScheduleForEmployeesViewModel,
) : (Long?) -> Unit {
    override fun invoke(departmentId: Long?) {
        val departments = receiver.viewState.state.value.departments
        val navigator = receiver.goToSelectDepartmentInScheduleUseCase.navigator
        val fragment = SelectDepartmentInScheduleFragment().apply {
            this.departmentId = departmentId
            this.departments = departments
        }
        navigator.navigate(fragment, Navigator.AnimType.SlideUp, tag = null)
    }
}
