/*
 * Maps department, group and employee recipient entities to row view data for the recipient
 * selector lists. Each mapper gives every row a selection flag checked against the list of
 * selected employees, plus an index letter. The two private helpers are shared by the mappers.
 * letterIndexes builds the letter headers once for the whole list, and allSelectedIn decides
 * whether a department or group counts as selected from its employee ids. The department and group
 * mappers do the same work and differ only in their output type.
 */
package planday.feature.recipient_selector.mappers

import planday.domain.mobilemessagingapp.entities.DepartmentRecipientEntity
import planday.domain.mobilemessagingapp.entities.EmployeeRecipientEntity
import planday.domain.mobilemessagingapp.entities.GroupsRecipientEntity
import planday.domain.mobilemessagingapp.entities.HasName
import planday.feature.recipient_selector.viewmodel.DepartmentItemViewData
import planday.feature.recipient_selector.viewmodel.EmployeeItemViewData
import planday.feature.recipient_selector.viewmodel.GroupItemViewData

/**
 * The upper-case initial of each name, shown only on the first row with that initial in list
 * order; e.g. "Bar", "baz", "Cafe" gives "B", "", "C". An empty name gives "".
 */
private fun List<HasName>.letterIndexes(): List<String> {
    // Holds the initials already shown. add returns false for a repeat, so only the first row with
    // a given initial keeps it. For "Bar", "Cafe", "Bob" this gives "B", "C", "", so unsorted
    // input can leave a row without a letter under a different one.
    val seen = hashSetOf<String>()
    return map { recipient ->
        val initial = recipient.name.trim().firstOrNull()?.toString()?.uppercase().orEmpty()
        if (seen.add(initial)) initial else ""
    }
}

/**
 * A department or group counts as selected when it has employees and every one of them is among the
 * selected recipients.
 */
private fun List<Long>.allSelectedIn(selectedRecipients: List<EmployeeRecipientEntity>): Boolean {
    // A hash set makes each membership check constant-time instead of a scan of the selected list.
    val selectedIds = selectedRecipients.mapTo(hashSetOf()) { it.id }
    // all is true on an empty list, so without isNotEmpty a department with no employees would
    // show as selected.
    return isNotEmpty() && all { it in selectedIds }
}

fun List<DepartmentRecipientEntity>.toDepartmentItemViewData(
    selectedRecipients: List<EmployeeRecipientEntity>,
): List<DepartmentItemViewData> {
    // Computed once for the whole list and read by row position, so header letters match the rows.
    val letterIndexes = letterIndexes()
    return mapIndexed { index, department ->
        val employeeIds = department.contacts.filterIsInstance<EmployeeRecipientEntity>().mapTo(ArrayList()) { it.id }
        DepartmentItemViewData(
            departmentId = department.id,
            employeeIds = employeeIds,
            name = department.name,
            letterIndex = letterIndexes[index],
            isSelected = employeeIds.allSelectedIn(selectedRecipients),
        )
    }
}

fun List<GroupsRecipientEntity>.toGroupItemViewData(
    selectedRecipients: List<EmployeeRecipientEntity>,
): List<GroupItemViewData> {
    val letterIndexes = letterIndexes()
    return mapIndexed { index, group ->
        val employeeIds = group.contacts.filterIsInstance<EmployeeRecipientEntity>().mapTo(ArrayList()) { it.id }
        GroupItemViewData(
            groupId = group.id,
            employeeIds = employeeIds,
            name = group.name,
            letterIndex = letterIndexes[index],
            isSelected = employeeIds.allSelectedIn(selectedRecipients),
        )
    }
}

fun List<EmployeeRecipientEntity>.toEmployeeItemViewData(
    selectedRecipients: List<EmployeeRecipientEntity>,
): List<EmployeeItemViewData> {
    val letterIndexes = letterIndexes()
    // The selected-id set is built once, not once per employee.
    val selectedIds = selectedRecipients.mapTo(hashSetOf()) { it.id }
    return mapIndexed { index, employee ->
        EmployeeItemViewData(
            employeeId = employee.id,
            name = employee.name,
            letterIndex = letterIndexes[index],
            isSelected = employee.id in selectedIds,
        )
    }
}
