/*
 * Binds a layout whose root is itself a CircleAnimationTextView, so there are no children to
 * check. bind only rejects a null view and casts it, and inflate builds the layout without a
 * parent and passes it to bind.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews.CircleAnimationTextView;

public final class CosmoItemMultipleSelectionBarContentBinding implements ViewBinding {
    public final CircleAnimationTextView rootView;

    public CosmoItemMultipleSelectionBarContentBinding(CircleAnimationTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CosmoItemMultipleSelectionBarContentBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cosmo_item_multiple_selection_bar_content, null, false));
    }

    @NonNull
    public static CosmoItemMultipleSelectionBarContentBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null argument would produce a
        // binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A view of any other type fails here with ClassCastException.
        CircleAnimationTextView circleAnimationTextView = (CircleAnimationTextView) rootView;
        return new CosmoItemMultipleSelectionBarContentBinding(circleAnimationTextView);
    }
}
