/*
 * Holds one employee row: name, avatar, initials, letter index, department HTML, spoken
 * description and a flag for opening details.
 */
package planday.feature.people.employees.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder

data class EmployeeViewData(
    val employeeContentDescription: PDStringBuilder,
    val id: Long,
    val initials: String,
    val avatarUrl: String?,
    val letterIndex: String,
    val name: String,
    val htmlDepartmentsString: String,
    val canViewDetails: Boolean,
) {
    companion object
}
