/*
 * Checks that an employee row in a group has its avatar image, avatar layout, initials text and
 * name text, then wraps the RelativeLayout root. Each missing view has its own throw with the ID
 * written inline, instead of one shared throw with a tracking variable. Lookups still run in a
 * fixed order, so only the first missing view is reported.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEmployeeInGroupAddedBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public ItemEmployeeInGroupAddedBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static ItemEmployeeInGroupAddedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_employee_in_group_added, null, false));
    }

    @NonNull
    public static ItemEmployeeInGroupAddedBinding bind(@NonNull View view) {
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.ci_employee_image);
        if (circleImageView != null) {
            // The root is cast right after the first check and before the remaining lookups. So a
            // root that is not a RelativeLayout throws ClassCastException even if later children
            // are missing.
            RelativeLayout rootLayout = (RelativeLayout) view;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_employee_avatar);
            if (relativeLayout != null) {
                TextView abbrevNameText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_abbrev_employee_name_item);
                if (abbrevNameText != null) {
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_employee_name);
                    if (nameText != null) {
                        // Returned only when all four lookups succeed; the binding holds the root
                        // cast earlier.
                        return new ItemEmployeeInGroupAddedBinding(rootLayout);
                    }
                    // Innermost failure: the avatar image, avatar layout and initials were found,
                    // but the name text was not.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txt_employee_name)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txt_abbrev_employee_name_item)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_employee_avatar)));
        }
        // Outermost failure: the avatar image was not found, so none of the later lookups ran.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ci_employee_image)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
