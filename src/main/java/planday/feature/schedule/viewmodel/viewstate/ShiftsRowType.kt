/*
 * Defines three row kinds; only employee rows carry data, where avatarUrl may be null.
 */
package planday.feature.schedule.viewmodel.viewstate

sealed class ShiftsRowType {
    data class EmployeesShifts(
        val employeeName: String,
        val avatarUrl: String?,
        val employeeInitials: String,
    ) : ShiftsRowType()

    object YourShifts : ShiftsRowType()

    object OpenShifts : ShiftsRowType()
}
