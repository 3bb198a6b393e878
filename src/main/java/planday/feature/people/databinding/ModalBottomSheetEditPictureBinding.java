/*
 * Binds the modal_bottom_sheet_edit_picture layout, a ConstraintLayout root with three text views,
 * into fields. inflate builds the tree without a parent and hands it to bind. bind looks up the
 * views in the order chooseFromGallery, removePicture, takePhoto and constructs the binding only
 * if all three are found.
 */
package planday.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import planday.feature.people.R;

/**
 * A view binding for the modal_bottom_sheet_edit_picture layout.
 */
public final class ModalBottomSheetEditPictureBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView chooseFromGallery;
    @NonNull
    public final MaterialTextView removePicture;
    @NonNull
    public final MaterialTextView takePhoto;

    public ModalBottomSheetEditPictureBinding(
        @NonNull ConstraintLayout root,
        @NonNull MaterialTextView chooseFromGallery,
        @NonNull MaterialTextView removePicture,
        @NonNull MaterialTextView takePhoto
    ) {
        this.root = root;
        this.chooseFromGallery = chooseFromGallery;
        this.removePicture = removePicture;
        this.takePhoto = takePhoto;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ModalBottomSheetEditPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent leaves the root detached, so whoever shows it must add getRoot
        // itself.
        return bind(inflater.inflate(R.layout.modal_bottom_sheet_edit_picture, null, false));
    }

    @NonNull
    public static ModalBottomSheetEditPictureBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so on a break the message reports exactly the
        // view that was not found; for example, it names takePhoto when the first two resolve.
        missingId: {
            id = R.id.chooseFromGallery;
            MaterialTextView chooseFromGallery = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (chooseFromGallery == null) {
                break missingId;
            }

            id = R.id.removePicture;
            MaterialTextView removePicture = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (removePicture == null) {
                break missingId;
            }

            id = R.id.takePhoto;
            MaterialTextView takePhoto = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            return new ModalBottomSheetEditPictureBinding(
                (ConstraintLayout) rootView,
                chooseFromGallery,
                removePicture,
                takePhoto
            );
        }
        // getResourceName turns the integer ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
