/*
 * Receives the Uri given back by the camera launcher and forwards its toString form, together with
 * the field's id, to onChange.
 */
package planday.feature.people.createoreditemployee.view

import android.net.Uri
import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen20ImagePickerCameraResult(
    private val onChange: (fieldId: String, uriString: String) -> Unit,
    private val field: FieldViewData
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onChange(field.id, uri.toString())
    }
}
