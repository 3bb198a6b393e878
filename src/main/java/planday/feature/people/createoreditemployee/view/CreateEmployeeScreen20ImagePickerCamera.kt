package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData
import unnamed.DispatchLambda3

internal class CreateEmployeeScreen20ImagePickerCamera(
    private val launcher: DispatchLambda3,
    private val onChange: (fieldId: String, uriString: String) -> Unit,
    private val field: FieldViewData
) : () -> Unit {
    /**
     * A new result handler is made on every launch. The launcher gets no field id, unlike gallery.
     */
    override fun invoke() {
        launcher.invoke(CreateEmployeeScreen20ImagePickerCameraResult(
            onChange = onChange,
            field = field
        ))
    }
}
