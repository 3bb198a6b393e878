/*
 * Checks that a supplied view tree holds the index list, the sticky index label and its wrapper,
 * then wraps the root without typing it. Binding fails fast with a NullPointerException that names
 * the first missing ID, checking in the order list, label, wrapper.
 */
package com.dorvofen.ui.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class StickyIndexBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public StickyIndexBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static StickyIndexBinding bind(@NonNull View root) {
        // Each lookup searches root's descendants. None of the found views are stored, so the
        // binding gives access to the root alone.
        if ((RecyclerView) ViewBindings.findChildViewById(root, R.id.index_list) == null) {
            // getResourceName turns the numeric ID into its full package:type/entry name, used
            // only for the error message.
            String missingId = root.getResources().getResourceName(R.id.index_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        if ((TextView) ViewBindings.findChildViewById(root, R.id.sticky_index) == null) {
            String missingId = root.getResources().getResourceName(R.id.sticky_index);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.sticky_index_wrapper) == null) {
            String missingId = root.getResources().getResourceName(R.id.sticky_index_wrapper);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new StickyIndexBinding(root);
    }
}
