/*
 * Wraps a layout made of a single MaterialTextView and exposes it twice: as rootView for getRoot,
 * and as textView for callers that want the text.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dorvofen.ui.base.R;

public final class ViewGenericExpandableCustomToolbarLayoutBinding implements ViewBinding {

    @NonNull
    public final MaterialTextView rootView;

    /**
     * Refers to the same instance as rootView, so setting text through either field changes the
     * one view.
     */
    @NonNull
    public final MaterialTextView textView;

    public ViewGenericExpandableCustomToolbarLayoutBinding(@NonNull MaterialTextView rootView,
                                                           @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGenericExpandableCustomToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_generic_expandable_custom_toolbar_layout, null, false));
    }

    @NonNull
    public static ViewGenericExpandableCustomToolbarLayoutBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this explicit check is what stops a binding being built
        // with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root is itself the text view.
        MaterialTextView textView = (MaterialTextView) rootView;
        // Passing the one cast view for both parameters keeps rootView and textView identical.
        return new ViewGenericExpandableCustomToolbarLayoutBinding(textView, textView);
    }
}
