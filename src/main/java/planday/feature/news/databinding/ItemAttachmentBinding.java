/*
 * Binds the item_attachment layout, whose root is a MaterialCardView used as both rootView and
 * cardView. bind checks for a download button, a headline and an image in that order and throws
 * naming the first absent id. The download button must exist, though no field keeps it.
 */
package planday.feature.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import planday.feature.news.R;

public final class ItemAttachmentBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView headline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialCardView rootView;

    public ItemAttachmentBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2, @NonNull MaterialTextView materialTextView, @NonNull ImageView imageView) {
        this.rootView = materialCardView;
        this.cardView = materialCardView2;
        this.headline = materialTextView;
        this.image = imageView;
    }

    @NonNull
    public static ItemAttachmentBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a MaterialCardView throws
        // ClassCastException even when every child is present.
        MaterialCardView materialCardView = (MaterialCardView) view;
        int id = R.id.item_attachment_download_button;
        // The result is compared with null and then discarded, so presence is the only requirement
        // on this view.
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.item_attachment_headline;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (materialTextView != null) {
                id = R.id.item_attachment_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    // The cast root is passed twice, so rootView and cardView always refer to the
                    // same object.
                    return new ItemAttachmentBinding(materialCardView, materialCardView, materialTextView, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemAttachmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The inflated card is returned unattached, so a caller such as a list adapter must add it
        // to its parent.
        return bind(layoutInflater.inflate(R.layout.item_attachment, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
