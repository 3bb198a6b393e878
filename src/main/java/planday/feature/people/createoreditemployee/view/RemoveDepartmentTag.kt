/*
 * Removes one department chip from a departments field and publishes the updated form state.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal fun CreateOrEditEmployeeViewModel.removeDepartmentTag(fieldId: String, tagId: Long) {
    // Every chip whose id equals tagId is dropped, so an unknown tagId leaves the list unchanged.
    val fields = state.value.updateDepartmentsValue(
        { it.copy(value = it.value.filterNot { chip -> chip.id == tagId }) },
        fieldId = fieldId
    )
    // Set to true even when nothing was removed.
    hasChangedDepartments = true
    mutableState.value = state.value.copy(fields = fields)
}
