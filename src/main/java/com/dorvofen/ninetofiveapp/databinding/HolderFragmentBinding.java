/*
 * Wraps a layout whose root is a single FrameLayout with no required children, so binding only
 * checks and casts the root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvofen.ninetofiveapp.R;

public final class HolderFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public HolderFragmentBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static HolderFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.holder_fragment, null, false));
    }

    @NonNull
    public static HolderFragmentBinding bind(@NonNull View view) {
        // A null root is rejected with a NullPointerException whose message is rootView; a
        // non-null root that is not a FrameLayout fails the cast with ClassCastException.
        if (view != null) {
            return new HolderFragmentBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
