/*
 * Turns a save callback into a one-argument text listener that tags each entered string with the
 * field's id before calling onSave.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen18SaveText(
    private val onSave: (fieldId: String, value: String?) -> Unit,
    private val field: FieldViewData
) : (String) -> Unit {
    override fun invoke(value: String) {
        onSave(field.id, value)
    }
}
