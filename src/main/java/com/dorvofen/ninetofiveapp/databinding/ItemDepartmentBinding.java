/*
 * Confirms that a department row contains a checkmark, a container, and title and subtitle texts,
 * then wraps the RelativeLayout root; the children it finds are not kept.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ItemDepartmentBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public ItemDepartmentBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static ItemDepartmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_department, null, false));
    }

    @NonNull
    public static ItemDepartmentBinding bind(@NonNull View view) {
        // i is declared without a value. Every failing branch assigns it before the throw, which
        // Java's definite-assignment rule requires.
        int i;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.checkmark_selected);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.department_container);
            if (linearLayout != null) {
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_subtitle);
                if (subtitleText != null) {
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (titleText != null) {
                        // The root is cast only after all four children were found, so a wrong
                        // root type shows up only for an otherwise complete row.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        return new ItemDepartmentBinding(relativeLayout);
                    }
                    i = R.id.tv_title;
                } else {
                    i = R.id.tv_subtitle;
                }
            } else {
                i = R.id.department_container;
            }
        } else {
            i = R.id.checkmark_selected;
        }
        // Example: when the container is present but tv_subtitle is not, the inner else sets i to
        // R.id.tv_subtitle and this throw names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
