/*
 * Checks that an employee row in a group has six required children: an avatar image, a primary
 * marker, an avatar layout, an initials text, a department text and a name text. It then wraps the
 * RelativeLayout root. Lookups run in that order, and a tracking variable carries the first
 * missing ID to one shared throw. None of the children are kept.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEmployeeInGroupBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public ItemEmployeeInGroupBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static ItemEmployeeInGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_employee_in_group, null, false));
    }

    @NonNull
    public static ItemEmployeeInGroupBinding bind(@NonNull View view) {
        // i starts at the avatar image ID, and that first lookup has no else branch, so a missing
        // avatar image is reported with this starting value.
        int i = R.id.ci_employee_image;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.ci_employee_image);
        if (circleImageView != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_primary);
            if (imageView != null) {
                // The root is cast after the first two checks but before the rest, so a wrong root
                // type throws ClassCastException whenever the avatar image and primary marker
                // exist, whatever follows.
                RelativeLayout rootLayout = (RelativeLayout) view;
                RelativeLayout avatarLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_employee_avatar);
                if (avatarLayout != null) {
                    TextView abbrevNameText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_abbrev_employee_name_item);
                    if (abbrevNameText != null) {
                        TextView departmentText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_department);
                        if (departmentText != null) {
                            TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_employee_name);
                            if (nameText != null) {
                                // Reached only when all six children are present.
                                return new ItemEmployeeInGroupBinding(rootLayout);
                            }
                            // Set when the department text exists but the name text does not; each
                            // earlier failure assigns its own ID in an else branch.
                            i = R.id.txt_employee_name;
                        } else {
                            i = R.id.txt_department;
                        }
                    } else {
                        i = R.id.txt_abbrev_employee_name_item;
                    }
                } else {
                    i = R.id.layout_employee_avatar;
                }
            } else {
                i = R.id.img_primary;
            }
        }
        // Example: with the avatar layout missing, the else sets i to R.id.layout_employee_avatar,
        // and the message is the prefix plus that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
