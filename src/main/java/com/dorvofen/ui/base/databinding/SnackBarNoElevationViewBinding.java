/*
 * Checks that a given view tree contains the snack bar message TextView, then wraps its untyped
 * root. There is no inflate factory, so callers pass a root they have already built.
 */
package com.dorvofen.ui.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class SnackBarNoElevationViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public SnackBarNoElevationViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackBarNoElevationViewBinding bind(@NonNull View root) {
        // This only checks that the TextView is present. The found view is not kept in a field, so
        // callers who need it must look it up again.
        if ((TextView) ViewBindings.findChildViewById(root, R.id.snack_bar_no_elevation_message) == null) {
            String missingId = root.getResources().getResourceName(R.id.snack_bar_no_elevation_message);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SnackBarNoElevationViewBinding(root);
    }
}
