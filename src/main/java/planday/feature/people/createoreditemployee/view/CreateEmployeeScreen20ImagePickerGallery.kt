package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData
import unnamed.DispatchLambda2

internal class CreateEmployeeScreen20ImagePickerGallery(
    private val launcher: DispatchLambda2,
    private val field: FieldViewData,
    private val onUriChange: (fieldId: String, uriString: String?) -> Unit
) : () -> Unit {
    /**
     * The field id goes to the launcher as well as into the result handler.
     */
    override fun invoke() {
        launcher.invoke(field.id, CreateEmployeeScreen20ImagePickerGalleryResult(
            onChange = onUriChange,
            field = field
        ))
    }
}
