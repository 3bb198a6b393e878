/*
 * Turns onChange into a Boolean listener that pairs each new value with the field's id; for
 * example, true becomes (field.id, true).
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen2Change(
    private val onChange: (String, Boolean) -> Unit,
    private val field: FieldViewData
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onChange(field.id, value)
    }
}
