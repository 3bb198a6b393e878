/*
 * Checks that a color grid cell has its color view and its selector image, then wraps the
 * RelativeLayout root.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.TimesheetTypeColorView;

public final class ItemCircleColorGirdBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public ItemCircleColorGirdBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static ItemCircleColorGirdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_circle_color_gird, null, false));
    }

    @NonNull
    public static ItemCircleColorGirdBinding bind(@NonNull View view) {
        // i names the view about to be looked up and is updated before the second lookup, so a
        // null result from either one leads to a throw naming that view. With the color view
        // present but no selector, the message names imv_color_selector.
        int i = R.id.imv_color;
        if (((TimesheetTypeColorView) ViewBindings.findChildViewById(view, R.id.imv_color)) != null) {
            i = R.id.imv_color_selector;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.imv_color_selector)) != null) {
                // The root is cast only after both children are found.
                return new ItemCircleColorGirdBinding((RelativeLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
