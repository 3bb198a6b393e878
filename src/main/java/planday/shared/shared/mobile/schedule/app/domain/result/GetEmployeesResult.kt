/*
 * Models an employee fetch as a cancellation carrying nothing, or a success carrying employees and
 * a more-items flag.
 */
package planday.shared.shared.mobile.schedule.app.domain.result

import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesDataEntity

sealed class GetEmployeesResult {
    object IsCancelled : GetEmployeesResult()
    data class Success(
        val employees: ArrayList<MobileScheduleEmployeesDataEntity>,
        val hasMoreItems: Boolean,
    ) : GetEmployeesResult()
}
