/*
 * Binds one field and a fixed value into a no-argument action that saves that value under the
 * field's id; the value is fixed when the object is built.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen16SaveValue(
    private val onSave: (fieldId: String, value: String?) -> Unit,
    private val field: FieldViewData,
    private val value: String
) : () -> Unit {
    override fun invoke() {
        onSave(field.id, value)
    }
}
