/*
 * No-argument delete action for the picture sheet; running it passes only the field's id to
 * onDelete.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen20ImagePickerDelete(
    private val onDelete: (fieldId: String) -> Unit,
    private val field: FieldViewData
) : () -> Unit {
    override fun invoke() {
        onDelete(field.id)
    }
}
