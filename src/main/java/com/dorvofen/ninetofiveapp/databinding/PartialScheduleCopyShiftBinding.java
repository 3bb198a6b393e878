/*
 * Validates the copy-shift panel layout: a close ImageView, a shift-cell RelativeLayout, top and
 * bottom containers and three TextViews must all exist under the FrameLayout root before an
 * instance is made. The seven lookups run in a fixed order, and the first miss ends binding with
 * its id in the message. The found views are discarded, leaving rootView as the only reference
 * kept.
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

public final class PartialScheduleCopyShiftBinding implements ViewBinding {
    public final FrameLayout rootView;

    public PartialScheduleCopyShiftBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static PartialScheduleCopyShiftBinding bind(@NonNull View view) {
        // i is reassigned before each lookup. For example, with btn_close and iv_shift_cell
        // present but layout_copy_shift_bottom absent, the error names layout_copy_shift_bottom.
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
                                i = R.id.tv_title_shift_action;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_title_shift_action)) != null) {
                                    // The FrameLayout cast comes last, so a wrong root type
                                    // surfaces only after all seven ids are found.
                                    return new PartialScheduleCopyShiftBinding((FrameLayout) view);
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
    public static PartialScheduleCopyShiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflating with a null parent returns the view detached, so callers attach it themselves.
        return bind(layoutInflater.inflate(R.layout.partial_schedule_copy_shift, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
