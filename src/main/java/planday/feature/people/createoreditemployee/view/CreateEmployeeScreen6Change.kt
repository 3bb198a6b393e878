/*
 * Long listener for one field: each value v reaches onChange as (field.id, v), unchanged.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen6Change(
    private val onChange: (String, Long) -> Unit,
    private val field: FieldViewData
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        onChange(field.id, value)
    }
}
