/*
 * Gallery result handler that turns the received Uri into a string and passes it with the field id
 * to onChange; it never sends null.
 */
package planday.feature.people.createoreditemployee.view

import android.net.Uri
import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen20ImagePickerGalleryResult(
    private val onChange: (fieldId: String, uriString: String?) -> Unit,
    private val field: FieldViewData
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onChange(field.id, uri.toString())
    }
}
