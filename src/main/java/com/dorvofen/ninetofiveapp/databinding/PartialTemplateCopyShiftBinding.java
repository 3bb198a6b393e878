/*
 * Validates the template copy-shift panel. Under a FrameLayout root it requires a close ImageView,
 * the iv_shift_cell RelativeLayout, top and bottom containers and three TextViews. The checks
 * match PartialScheduleCopyShiftBinding except that the last title is tv_title_action. A layout
 * can therefore be bound by both classes only if it has both title ids. Each found child is
 * discarded and only the root is stored.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class PartialTemplateCopyShiftBinding implements ViewBinding {
    public final FrameLayout rootView;

    public PartialTemplateCopyShiftBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static PartialTemplateCopyShiftBinding bind(@NonNull View view) {
        // i names the current lookup. If tv_shift_action_name exists but tv_title_action does not,
        // the message reports tv_title_action after six successful searches.
        int i = R.id.btn_close;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.btn_close)) != null) {
            i = R.id.iv_shift_cell;
            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.iv_shift_cell)) != null) {
                i = R.id.layout_copy_shift_bottom;
                if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_copy_shift_bottom)) != null) {
                    i = R.id.layout_copy_shift_top;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_copy_shift_top)) != null) {
                        i = R.id.tv_shift_action_desc;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_shift_action_desc)) != null) {
                            i = R.id.tv_shift_action_name;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_shift_action_name)) != null) {
                                i = R.id.tv_title_action;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_title_action)) != null) {
                                    // The FrameLayout cast happens only after all seven children
                                    // are confirmed.
                                    return new PartialTemplateCopyShiftBinding((FrameLayout) view);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PartialTemplateCopyShiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns an unattached view for bind to check.
        return bind(layoutInflater.inflate(R.layout.partial_template_copy_shift, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
