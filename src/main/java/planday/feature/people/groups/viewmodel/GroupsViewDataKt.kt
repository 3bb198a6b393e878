/*
 * Turns people-group entities into row data in their given order. The first group for each
 * uppercase, diacritic-free initial gets a letter header, so the caller's order decides where the
 * headers fall.
 */
package planday.feature.people.groups.viewmodel

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.mobilepeopleapp.entities.PeopleGroupEntity
import planday.feature.people.R
import planday.util.extensions.extensions.removeDiacritics

fun List<PeopleGroupEntity>.mapToGroupViewData(): ArrayList<GroupViewData> {
    val letterIndexAlreadySeen: HashSet<String> = hashSetOf()
    return map { peopleGroup ->
        val uppercaseInitial = peopleGroup.name.first().toString().uppercase().removeDiacritics()
        val letterIndex = if (uppercaseInitial in letterIndexAlreadySeen) {
            ""
        } else {
            uppercaseInitial
        }
        // The initial is recorded after the check, so the first group with that initial keeps its
        // header.
        letterIndexAlreadySeen.add(uppercaseInitial)
        GroupViewData(
            PDStringBuilder().apply {
                addString(peopleGroup.name)
                addString(", ")
                addString(peopleGroup.sortOrder.toString())
                addString(" ")
                // sortOrder is used as the employee count. A value of 1 picks the singular word,
                // and any other value, 0 included, picks the plural.
                if (peopleGroup.sortOrder != 1) {
                    addQuantity(R.string.Employees, false)
                } else {
                    addQuantity(R.string.Employee, false)
                }
            },
            peopleGroup.id,
            peopleGroup.name,
            PDString(R.plurals.employee, peopleGroup.sortOrder),
            letterIndex.removeDiacritics(),
            peopleGroup
        )
    } as ArrayList<GroupViewData>
}
