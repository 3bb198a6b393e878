/*
 * Inflates or wraps a row layout whose root is a LinearLayout and which must contain the sticky
 * row index TextView. inflate passes its detached tree straight to bind, so both paths apply the
 * same check.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class StickyRowDetailsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public StickyRowDetailsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static StickyRowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree stays detached and the root's
        // layout_ attributes are not turned into LayoutParams.
        return bind(inflater.inflate(R.layout.sticky_row_details, null, false));
    }

    @NonNull
    public static StickyRowDetailsBinding bind(@NonNull View rootView) {
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.sticky_row_index) == null) {
            String missingId = rootView.getResources().getResourceName(R.id.sticky_row_index);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs only after the child check, so a wrong root type shows up as a
        // ClassCastException only when the index view exists.
        return new StickyRowDetailsBinding((LinearLayout) rootView);
    }
}
