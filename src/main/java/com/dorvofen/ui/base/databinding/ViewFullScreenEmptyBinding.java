/*
 * Inflates or wraps an empty-state layout rooted at a ConstraintLayout and exposes its ImageView
 * and TextView as final fields. inflate builds a detached tree and delegates to bind. bind finds
 * both children, fails on the first absent one, and only then casts the root.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class ViewFullScreenEmptyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the child with the empty_image ID. bind guarantees it is non-null before the
     * binding exists.
     */
    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyText;

    public ViewFullScreenEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage,
                                      @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFullScreenEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_full_screen_empty, null, false));
    }

    @NonNull
    public static ViewFullScreenEmptyBinding bind(@NonNull View rootView) {
        // The image is checked before the text, so a tree missing both reports the image ID.
        ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.empty_image);
        if (emptyImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.empty_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_text);
        if (emptyText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.empty_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast comes last. A tree with both children present under a root that is not a
        // ConstraintLayout still fails with a ClassCastException.
        return new ViewFullScreenEmptyBinding((ConstraintLayout) rootView, emptyImage, emptyText);
    }
}
