/*
 * Inflates or wraps a toast layout rooted at a RelativeLayout that must hold a ProgressBar. bind
 * checks that the bar exists, then casts the root.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class ToastLoadingBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    public ToastLoadingBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.toast_loading, null, false));
    }

    @NonNull
    public static ToastLoadingBinding bind(@NonNull View rootView) {
        // The ProgressBar is looked up only to prove it exists and is then dropped, so the binding
        // exposes nothing beyond the root.
        if ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar) == null) {
            String missingId = rootView.getResources().getResourceName(R.id.progressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // If the root is not a RelativeLayout, this throws a ClassCastException after the child
        // check has already passed.
        return new ToastLoadingBinding((RelativeLayout) rootView);
    }
}
