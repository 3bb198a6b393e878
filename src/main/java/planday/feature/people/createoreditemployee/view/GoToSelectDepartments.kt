/*
 * Opens the department picker for one departments field. It seeds the picker with the chips that
 * field currently holds and passes isFormEditable along. Before navigating, it stores the field id
 * in selectedDepartmentFieldId.
 */
package planday.feature.people.createoreditemployee.view

import planday.domain.mobilepeopleapp.entities.PeopleSelectedDepartmentEntity
import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal fun CreateOrEditEmployeeViewModel.goToSelectDepartments(fieldId: String) {
    // Stored even when no matching field is found below.
    selectedDepartmentFieldId = fieldId

    val fields = state.value.fields

    // A field counts only if it has this id and a DepartmentsValue type. If none matches,
    // currentDepartments is null and the picker receives an empty list.
    val currentDepartments = fields.find { field ->
        fieldId == field.id && field.fieldType is CreateEditValueTypeViewData.DepartmentsValue
    }?.fieldType as? CreateEditValueTypeViewData.DepartmentsValue

    goToSelectDepartmentsUseCase.navigate(
        ArrayList(currentDepartments?.value?.map {
            PeopleSelectedDepartmentEntity(
                id = it.id,
                name = it.label,
                isPrimary = it.isPrimaryDepartment,
            )
        }.orEmpty()),
        isFormEditable,
    )
}
