/*
 * Reloads the week starting at firstDate for the selected department, where a stored department id
 * of 0 is passed on as null.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel

internal class ReloadDepartmentWeekAction(
    private val receiver: LegacyScheduleForEmployeesViewModel,
) : () -> Unit {
    override fun invoke() {
        val departmentId: Long? = receiver.getDepartmentIdToShowInScheduleUseCase.repository
            .getSelectedDepartmentId().takeIf { it != 0L }
        receiver.fetchWeekData(date = receiver.firstDate, departmentId = departmentId)
    }
}
