/*
 * Shows a bottom sheet dialog with three picture actions: choose from gallery, take a photo and
 * remove the picture. The layout is inflated and set as content when the dialog is constructed,
 * and the click handlers are wired in onCreate; each handler runs its callback and then dismisses
 * the sheet.
 */
package planday.feature.people.createoreditemployee.view.customviews

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvofen.ui.utils.extensions.setVisible
import planday.feature.people.databinding.ModalBottomSheetEditPictureBinding

internal class EditPictureModalBottomSheet(
    context: Context,
    private val canRemovePicture: Boolean,
    private val onChooseFromGalleryClicked: () -> Unit,
    private val onTakePhotoClicked: () -> Unit,
    private val onImageRemoveClicked: () -> Unit
) : BottomSheetDialog(context) {
    private val binding = ModalBottomSheetEditPictureBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            chooseFromGallery.setOnClickListener {
                onChooseFromGalleryClicked()
                dismiss()
            }
            takePhoto.setOnClickListener {
                onTakePhotoClicked()
                dismiss()
            }
            // Visibility of the remove action follows canRemovePicture, while its click listener
            // below is attached either way.
            removePicture.setVisible(canRemovePicture)
            removePicture.setOnClickListener {
                onImageRemoveClicked()
                dismiss()
            }
        }
    }
}
