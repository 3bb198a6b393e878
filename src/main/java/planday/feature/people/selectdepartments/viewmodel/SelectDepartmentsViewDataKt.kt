/*
 * Converts between domain department entities and the picker's row view data.
 * buildDepartmentViewData turns a department list and the current selection into rows, assigning
 * letter headings in input order. getSelectedDepartmentEntities reads the selected rows back out
 * of the screen state as selection entities.
 */
@file:JvmName("SelectDepartmentsViewDataKt")

package planday.feature.people.selectdepartments.viewmodel

import com.dorvofen.ui.utils.PDString
import planday.domain.mobilepeopleapp.entities.PeopleDepartmentEntity
import planday.domain.mobilepeopleapp.entities.PeopleSelectedDepartmentEntity
import planday.feature.people.R
import planday.util.extensions.extensions.removeDiacritics
import java.util.Locale

/**
 * Keeps row order; toSet drops entities that compare equal before the result becomes a list again.
 */
fun getSelectedDepartmentEntities(data: SelectDepartmentsViewData) =
    data.departments
        .filter { it.isSelected }
        .map {
            PeopleSelectedDepartmentEntity(
                id = it.id,
                name = it.name,
                isPrimary = it.isSelectedAsPrimaryDepartment
            )
        }
        .toSet()
        .toList()

fun buildDepartmentViewData(
    departments: List<PeopleDepartmentEntity>,
    selectedDepartments: List<PeopleSelectedDepartmentEntity>?,
    isPrimaryDepartmentEnabled: Boolean
): ArrayList<DepartmentViewData> {
    val selectedIdentifiers = ArrayList(selectedDepartments?.map { it.id }.orEmpty())
    // If several entries are marked primary, the last one wins; with none, or a null list, no row
    // is primary.
    val primaryDepartmentId = selectedDepartments?.lastOrNull { it.isPrimary }?.id
    val lastIndex = HashSet<String>()

    return ArrayList(departments.map {
        val isSelected = selectedIdentifiers.contains(it.id)
        val isSelectedAsPrimaryDepartment = primaryDepartmentId != null && primaryDepartmentId == it.id
        // Only the first department starting with a given letter shows that letter
        val letterIndex = it.name.trim().firstOrNull().toString().removeDiacritics()
            .uppercase(Locale.ROOT).run {
                (if (lastIndex.contains(this)) {
                    ""
                } else {
                    // Example: names "Anna", "alex", "Bo" give headings "A", "", "B", because a
                    // letter is blank once any earlier name produced it.
                    this
                }).also {
                    lastIndex.add(this)
                }
            }
        // The primary badge shows only on selected rows, and only when primary departments are
        // enabled.
        DepartmentViewData(
            id = it.id,
            name = it.name,
            numberOfEmployees = PDString(
                R.plurals.employee,
                it.sortOrder
            ),
            letterIndex = letterIndex,
            isSelected = isSelected,
            isSelectedAsPrimaryDepartment = isSelectedAsPrimaryDepartment,
            showPrimaryDepartment = isPrimaryDepartmentEnabled && isSelected
        )
    })
}
