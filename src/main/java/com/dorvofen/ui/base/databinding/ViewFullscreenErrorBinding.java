/*
 * Inflates or wraps an error-state layout rooted at a ConstraintLayout and exposes its
 * MaterialButton, ImageView and TextView. inflate delegates to bind, which resolves the three
 * children in button, image, text order. bind throws a NullPointerException naming the first
 * absent ID and casts the root last.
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

import com.google.android.material.button.MaterialButton;
import com.dorvofen.ui.base.R;

public final class ViewFullscreenErrorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as MaterialButton, so a plain Button carrying this ID fails the cast in bind.
     */
    @NonNull
    public final MaterialButton errorButton;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView errorText;

    public ViewFullscreenErrorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton errorButton,
                                      @NonNull ImageView errorImage, @NonNull TextView errorText) {
        this.rootView = rootView;
        this.errorButton = errorButton;
        this.errorImage = errorImage;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFullscreenErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's layout_ attributes are not applied, and the tree stays
        // detached for the caller to place.
        return bind(inflater.inflate(R.layout.view_fullscreen_error, null, false));
    }

    @NonNull
    public static ViewFullscreenErrorBinding bind(@NonNull View rootView) {
        // Each lookup searches only below rootView, so the root element cannot stand in for any of
        // these children.
        MaterialButton errorButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.error_button);
        if (errorButton == null) {
            String missingId = rootView.getResources().getResourceName(R.id.error_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.error_image);
        if (errorImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.error_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.error_text);
        if (errorText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.error_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // All three children are non-null by this point. A root that is not a ConstraintLayout
        // still throws a ClassCastException.
        return new ViewFullscreenErrorBinding((ConstraintLayout) rootView, errorButton, errorImage, errorText);
    }
}
