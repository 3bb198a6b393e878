/*
 * Inflates or wraps a toast layout rooted at a RelativeLayout that must hold a TextView with the
 * title ID. inflate and bind share one validation path.
 */
package com.dorvofen.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ui.base.R;

public final class ToastSuccessBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    public ToastSuccessBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated tree has no parent, so the caller must attach it before it can be shown.
        return bind(inflater.inflate(R.layout.toast_success, null, false));
    }

    @NonNull
    public static ToastSuccessBinding bind(@NonNull View rootView) {
        // A missing title throws a NullPointerException whose message carries the full resource
        // name of the ID. The title itself is not stored.
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ToastSuccessBinding((RelativeLayout) rootView);
    }
}
