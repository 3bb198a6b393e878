/*
 * Wraps a layout whose root is itself an EditText, so there are no children to check and the root
 * is the only view bound.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class PartialAvailabilityDefaultSelectorBinding implements ViewBinding {
    public final EditText rootView;

    public PartialAvailabilityDefaultSelectorBinding(EditText editText) {
        this.rootView = editText;
    }

    @NonNull
    public static PartialAvailabilityDefaultSelectorBinding bind(@NonNull View view) {
        // A null view gets a NullPointerException named rootView, while a non-null view of another
        // type fails the cast with ClassCastException.
        if (view != null) {
            return new PartialAvailabilityDefaultSelectorBinding((EditText) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PartialAvailabilityDefaultSelectorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.partial_availability_default_selector, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
