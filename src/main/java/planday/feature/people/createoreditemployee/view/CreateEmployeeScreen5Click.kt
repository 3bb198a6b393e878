/*
 * No-argument click action for one field; each call forwards only field.id to onClick.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen5Click(
    private val onClick: (String) -> Unit,
    private val field: FieldViewData
) : () -> Unit {
    override fun invoke() {
        onClick(field.id)
    }
}
