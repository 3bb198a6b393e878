/*
 * Holds the display values for one employee row, with departments as one HTML-formatted string.
 */
package planday.feature.people.employeesingroupordepartment.viewmodel

data class EmployeeViewData(
    val employeeId: Long,
    val name: String,
    val departments: String,
    val avatarUrl: String?,
    val initials: String,
    val canViewDetails: Boolean
)
