/*
 * Turns domain employees into list rows in one pass, keeping a set of starting letters already
 * seen so only the first row for each letter gets an index. It also builds a spoken description
 * and an HTML department string for each employee.
 */
package planday.feature.people.employees.viewmodel

import android.text.TextUtils
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.mobilepeopleapp.entities.PeopleEmployeeEntity
import planday.feature.people.R
import planday.util.extensions.extensions.removeDiacritics

fun List<PeopleEmployeeEntity>.toEmployeeViewData(): ArrayList<EmployeeViewData> {
    // Input order decides which row carries each letter: first names Anna, Adam, Bo give the
    // letters A, "", B.
    val alphabetLettersSet = hashSetOf<String>()

    return mapTo(ArrayList(size)) { employee ->
        val index = employee.firstName.first().toString()
            .removeDiacritics()
            .uppercase()

        // Only the first employee of each starting letter shows the letter index
        val letter = if (index !in alphabetLettersSet) index else ""
        alphabetLettersSet.add(index)

        val builder = PDStringBuilder().apply {
            // The description is the full name, then, if there are departments, the label and each
            // department name, with primary ones followed by their own label; every entry ends
            // with a comma.
            addString("${employee.firstName} ${employee.lastName}, ")
            if (employee.departments.isNotEmpty()) {
                addQuantity(R.string.Common_AccessibilityLabel_AssignedToDepartments, false)
                addString(" ")
                employee.departments.forEach {
                    if (it.isPrimary) {
                        addString(it.name)
                        addString(" ")
                        addQuantity(R.string.Common_AccessibilityLabel_DepartmentsIsPrimary, false)
                        addString(", ")
                    } else {
                        addString(it.name)
                        addString(", ")
                    }
                }
            }
        }
        EmployeeViewData(
            builder,
            employee.id,
            employee.email,
            employee.avatarUrl,
            letter,
            "${employee.firstName} ${employee.lastName}",
            employee.departments
                .map {
                    // Primary departments get an orange star prefix, and names are HTML-escaped so
                    // markup in a name shows as text when the string is parsed as HTML.
                    if (it.isPrimary) {
                        "<font color='#FF8000'>&#9733;</font>${TextUtils.htmlEncode(it.name)}"
                    } else TextUtils.htmlEncode(it.name)
                }
                .joinToString(", ") { it },
            employee.isActive,
        )
    }
}
