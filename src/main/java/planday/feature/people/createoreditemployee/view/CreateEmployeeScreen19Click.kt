/*
 * Wraps onClick into a no-argument action that reports which field it belongs to by passing
 * field.id.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen19Click(
    private val onClick: (fieldId: String) -> Unit,
    private val field: FieldViewData
) : () -> Unit {
    override fun invoke() {
        onClick(field.id)
    }
}
