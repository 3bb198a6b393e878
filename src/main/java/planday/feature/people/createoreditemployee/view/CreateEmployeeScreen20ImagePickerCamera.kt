/*
 * Starts the camera launcher with a result handler; once a Uri comes back, the handler reports it
 * as a string under this field's id through onChange.
 */
package planday.feature.people.createoreditemployee.view

import android.net.Uri

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen20ImagePickerCamera(
    private val launcher: ((Uri) -> Unit) -> Unit,
    private val onChange: (fieldId: String, uriString: String) -> Unit,
    private val field: FieldViewData
) : () -> Unit {
    override fun invoke() {
        launcher.invoke(CreateEmployeeScreen20ImagePickerCameraResult(
            onChange = onChange,
            field = field
        ))
    }
}
