/*
 * Forwards field id and uri unchanged to setFieldImageUri, exactly as FieldImageUriChanged does
 * with the same arguments.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class FieldImageUriUpdated(private val receiver: CreateOrEditEmployeeViewModel) : Function2<String, String, Unit> {
    override fun invoke(fieldId: String, uri: String) {
        receiver.setFieldImageUri(fieldId, uri)
    }
}
