/*
 * Collects a floating action menu's background view, its FloatingActionButton and its LinearLayout
 * menu container from an already-built tree, and keeps them in final fields. There is no inflate
 * factory, so callers supply the root. bind looks up each view in a fixed order and stops at the
 * first one that is missing.
 */
package com.dorvofen.ui.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvofen.ui.base.R;

public final class ViewFloatingActionMenuBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    /**
     * Typed as plain View, so a view of any class with this ID passes the check.
     */
    @NonNull
    public final View fabBackground;

    @NonNull
    public final FloatingActionButton fabButton;

    @NonNull
    public final LinearLayout fabMenu;

    public ViewFloatingActionMenuBinding(@NonNull View rootView, @NonNull View fabBackground,
                                         @NonNull FloatingActionButton fabButton, @NonNull LinearLayout fabMenu) {
        this.rootView = rootView;
        this.fabBackground = fabBackground;
        this.fabButton = fabButton;
        this.fabMenu = fabMenu;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFloatingActionMenuBinding bind(@NonNull View root) {
        // Lookups run background, button, menu and stop at the first failure. With both button and
        // menu absent, the error names only the button.
        View fabBackground = ViewBindings.findChildViewById(root, R.id.fabBackground);
        if (fabBackground == null) {
            String missingId = root.getResources().getResourceName(R.id.fabBackground);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A view with this ID that is not a FloatingActionButton throws a ClassCastException here
        // instead of the missing-view error.
        FloatingActionButton fabButton = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.fabButton);
        if (fabButton == null) {
            String missingId = root.getResources().getResourceName(R.id.fabButton);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout fabMenu = (LinearLayout) ViewBindings.findChildViewById(root, R.id.fabMenu);
        if (fabMenu == null) {
            String missingId = root.getResources().getResourceName(R.id.fabMenu);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root itself is neither checked nor cast; it is stored as given.
        return new ViewFloatingActionMenuBinding(root, fabBackground, fabButton, fabMenu);
    }
}
