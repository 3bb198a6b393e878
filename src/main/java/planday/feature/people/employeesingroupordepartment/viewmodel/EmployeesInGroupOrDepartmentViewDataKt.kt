/*
 * Maps employee entities to row view data. It joins first and last name and turns the departments
 * into one comma-separated HTML string.
 */
package planday.feature.people.employeesingroupordepartment.viewmodel

import android.text.TextUtils
import planday.domain.mobilepeopleapp.entities.PeopleEmployeeEntity

fun List<PeopleEmployeeEntity>.toEmployeeViewData(): ArrayList<EmployeeViewData> {
    // Pre-sizes the result list to the input size and keeps the input order; an empty input gives
    // an empty list.
    return mapTo(ArrayList<EmployeeViewData>(this.size)) { employee ->

        EmployeeViewData(
            employeeId = employee.id,
            name = "${employee.firstName} ${employee.lastName}",
            departments =
                employee.departments.map {
                    // Primary departments are prefixed with an orange star
                    val name =
                        if (it.isPrimary) {
                            "<font color='#FF8000'>&#9733;</font>${TextUtils.htmlEncode(it.name)}"
                        } else {
                            // Names are HTML-encoded so their characters show as text; a primary
                            // "R&D" becomes the star font tag followed by "R&amp;D".
                            TextUtils.htmlEncode(it.name)
                        }
                    name
                }.joinToString(separator = ", ") { it },
            avatarUrl = employee.avatarUrl,
            initials = employee.email,
            canViewDetails = employee.isActive
        )
    }
}
