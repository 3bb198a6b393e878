/*
 * Sets the public flag of one public-info field and republishes the form state, leaving every
 * other field as it was.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal fun CreateOrEditEmployeeViewModel.setPublicInfoValue(fieldId: String, isPublic: Boolean) {
    // Only a field matching both the id and the PublicInfoValue type is rebuilt. If none matches,
    // the list keeps the same fields but is still assigned.
    val fields = state.value.fields.map { element ->
        if (fieldId == element.id && element.fieldType is CreateEditValueTypeViewData.PublicInfoValue) {
            element.withFieldType(element.fieldType.copy(isPublic = isPublic))
        } else {
            element
        }
    }
    mutableState.value = state.value.copy(fields = fields)
}
