/*
 * Turns department entities into row view data in input order. The employee count shown and spoken
 * comes from sortOrder.
 */
package planday.feature.people.departments.viewmodel.viewdata

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.mobilepeopleapp.entities.PeopleDepartmentEntity
import planday.feature.people.R
import planday.util.extensions.extensions.removeDiacritics

fun List<PeopleDepartmentEntity>.toDepartmentViewDataList(): ArrayList<DepartmentViewData> {
    val set = HashSet<String>()
    return map {
        // Needs a non-empty name, because first() throws on an empty one.
        val letter = it.name.first().toString().uppercase().removeDiacritics()
        // The set lasts for the whole map, so any later repeat gets an empty letter. For example,
        // Bakery, Cafe, Bar gives B, C and then empty.
        val letterIndex = if (set.contains(letter)) "" else letter
        set.add(letter)
        DepartmentViewData(
            departmentContentDescription = PDStringBuilder().apply {
                addString(it.name)
                addString(", ")
                addString(it.sortOrder.toString())
                addString(" ")
                // The singular string is used only when sortOrder is exactly 1; both 0 and 2 get
                // the plural.
                addQuantity(
                    if (it.sortOrder != 1) R.string.Employees else R.string.Employee,
                    stringSharing = false
                )
            },
            id = it.id,
            name = it.name,
            numberOfEmployees = PDString(
                number = it.sortOrder.toDouble(),
                stringRes = R.plurals.employee
            ),
            letterIndex = letterIndex.removeDiacritics(),
            departmentEntity = it
        )
    }.toCollection(ArrayList())
}
