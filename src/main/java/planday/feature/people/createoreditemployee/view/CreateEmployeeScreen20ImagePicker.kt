/*
 * Opens a picture bottom sheet for one image field and gives it three actions built from the
 * stored callbacks: camera capture, gallery pick and delete. Each action is a small object from
 * this package that holds the field and forwards its id. The camera and gallery actions start
 * their launchers and get the picked Uri later through a result object: camera results go to
 * onChange and gallery results go to onUriChange. The second sheet argument, image.uri != null,
 * tells the sheet whether an image is already set.
 */
package planday.feature.people.createoreditemployee.view

import android.net.Uri

import android.content.Context
import planday.feature.people.createoreditemployee.view.customviews.EditPictureModalBottomSheet
import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.createoreditemployee.viewmodel.FieldViewData

internal class CreateEmployeeScreen20ImagePicker(
    private val context: Context,
    private val image: CreateEditValueTypeViewData.ImageValue,
    private val cameraLauncher: ((Uri) -> Unit) -> Unit,
    private val onChange: (fieldId: String, uriString: String) -> Unit,
    private val field: FieldViewData,
    private val galleryLauncher: (String, (Uri) -> Unit) -> Unit,
    private val onUriChange: (fieldId: String, uriString: String?) -> Unit,
    private val onDelete: (fieldId: String) -> Unit,
) : () -> Unit {
    /**
     * A new sheet is built on every call, but image is the value held since construction, so the
     * has-image flag follows that value and not later edits.
     */
    override fun invoke() {
        // Show bottom sheet with 3 options
        EditPictureModalBottomSheet(
            context,
            image.uri != null,
            CreateEmployeeScreen20ImagePickerCamera(
                launcher = cameraLauncher,
                onChange = onChange,
                field = field
            ),
            CreateEmployeeScreen20ImagePickerGallery(
                launcher = galleryLauncher,
                field = field,
                onUriChange = onUriChange
            ),
            CreateEmployeeScreen20ImagePickerDelete(
                onDelete = onDelete,
                field = field
            )
        ).show()
    }
}
