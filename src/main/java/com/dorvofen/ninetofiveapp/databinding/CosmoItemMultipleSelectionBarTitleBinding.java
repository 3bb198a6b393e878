/*
 * Binds the cosmo_item_multiple_selection_bar_title layout, a LinearLayout root that must contain
 * a TextView with id tv_title. bind verifies that child but keeps only the root, and inflate
 * produces a parentless tree for bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class CosmoItemMultipleSelectionBarTitleBinding implements ViewBinding {
    public final LinearLayout rootView;

    public CosmoItemMultipleSelectionBarTitleBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CosmoItemMultipleSelectionBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cosmo_item_multiple_selection_bar_title, null, false));
    }

    @NonNull
    public static CosmoItemMultipleSelectionBarTitleBinding bind(@NonNull View rootView) {
        int i = R.id.tv_title;
        // The title view is looked up only to prove it exists; it is not stored, so callers
        // wanting it must find it through the root.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            return new CosmoItemMultipleSelectionBarTitleBinding((LinearLayout) rootView);
        }
        // Reached only when tv_title is absent; the message carries the full resource name of that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
