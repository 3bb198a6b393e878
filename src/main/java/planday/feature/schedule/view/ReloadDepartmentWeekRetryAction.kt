/*
 * Performs the same reload as the plain department-week action but flags the fetch as a retry. A
 * selected department id of 0 becomes null.
 */
package planday.feature.schedule.view

import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel

internal class ReloadDepartmentWeekRetryAction(
    private val receiver: LegacyScheduleForEmployeesViewModel,
) : () -> Unit {
    override fun invoke() {
        val departmentId: Long? = receiver.getDepartmentIdToShowInScheduleUseCase.repository
            .getSelectedDepartmentId().takeIf { it != 0L }
        receiver.fetchWeekData(isRetrying = true, date = receiver.firstDate, departmentId = departmentId)
    }
}
