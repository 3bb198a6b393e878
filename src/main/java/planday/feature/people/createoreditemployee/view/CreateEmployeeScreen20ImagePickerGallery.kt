/*
 * Starts the gallery launcher with the field's id as its first argument and a result handler. The
 * handler passes the chosen Uri to onUriChange as a string.
 */
package planday.feature.people.createoreditemployee.view

import android.net.Uri

import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen20ImagePickerGallery(
    private val launcher: (String, (Uri) -> Unit) -> Unit,
    private val field: FieldViewData,
    private val onUriChange: (fieldId: String, uriString: String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        launcher.invoke(field.id, CreateEmployeeScreen20ImagePickerGalleryResult(
            onChange = onUriChange,
            field = field
        ))
    }
}
