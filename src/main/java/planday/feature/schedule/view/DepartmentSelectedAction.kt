/*
 * Returns to the previous screen with the tapped department id, unless that id is already the
 * selected one, in which case nothing happens.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.SelectDepartmentsInScheduleViewModel

class DepartmentSelectedAction(private val viewModel: SelectDepartmentsInScheduleViewModel): (Long) -> Unit {

    override fun invoke(department: Long) {
        if (viewModel.selectedDepartmentId == null || department != viewModel.selectedDepartmentId) {
            viewModel.goBackWithDataUseCase.goBackWithData(department)
        }
    }
}
