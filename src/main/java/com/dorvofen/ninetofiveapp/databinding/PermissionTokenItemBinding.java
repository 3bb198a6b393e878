/*
 * Binds a token row: a RelativeLayout root with a delete ImageView and a title TextView, both of
 * which must be present.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class PermissionTokenItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public PermissionTokenItemBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static PermissionTokenItemBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException even when both children exist, and no missing-view message is
        // produced.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // If the delete image is found but tv_token_title is not, i has moved on to tv_token_title
        // and the exception names that id.
        int i = R.id.ib_token_button_delete_permission;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ib_token_button_delete_permission)) != null) {
            i = R.id.tv_token_title;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_token_title)) != null) {
                return new PermissionTokenItemBinding(relativeLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PermissionTokenItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.permission_token_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
