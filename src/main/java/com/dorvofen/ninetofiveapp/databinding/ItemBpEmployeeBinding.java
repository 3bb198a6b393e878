/*
 * Checks that an employee row holds seven required children: a checkmark, an avatar image, a
 * primary marker, an avatar container, an initials text, a details text and a name text. bind
 * keeps none of them and wraps only the RelativeLayout root. The first missing child, in this
 * order, is the one named in the exception.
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

public final class ItemBpEmployeeBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public ItemBpEmployeeBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static ItemBpEmployeeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_bp_employee, null, false));
    }

    @NonNull
    public static ItemBpEmployeeBinding bind(@NonNull View view) {
        // i is set to each ID just before its lookup, so when any lookup returns null the nested
        // ifs unwind to the throw with i still naming that view. For example, if the checkmark and
        // avatar image are found but img_primary is not, the message names img_primary.
        int i = R.id.checkmark_selected;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.checkmark_selected)) != null) {
            i = R.id.ci_employee_image;
            if (((CircleImageView) ViewBindings.findChildViewById(view, R.id.ci_employee_image)) != null) {
                i = R.id.img_primary;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.img_primary)) != null) {
                    i = R.id.rl_employee_avatar;
                    if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_employee_avatar)) != null) {
                        i = R.id.tv_abbrev_employee_name_item;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_abbrev_employee_name_item)) != null) {
                            i = R.id.tv_employee_details;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_employee_details)) != null) {
                                i = R.id.tv_employee_name;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_employee_name)) != null) {
                                    // Reached only when all seven lookups succeed; the root must
                                    // be a RelativeLayout or this cast throws.
                                    return new ItemBpEmployeeBinding((RelativeLayout) view);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
