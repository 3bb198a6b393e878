/*
 * String listener for one field: each value s is forwarded unchanged to onChange as (field.id, s).
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen9Change(
    private val onChange: (String, String) -> Unit,
    private val field: FieldViewData
) : (String) -> Unit {
    override fun invoke(value: String) {
        onChange(field.id, value)
    }
}
