/*
 * Adapts onClick into a no-argument action bound to one field; running it passes field.id.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen3Click(
    private val onClick: (String) -> Unit,
    private val field: FieldViewData
) : () -> Unit {
    override fun invoke() {
        onClick(field.id)
    }
}
