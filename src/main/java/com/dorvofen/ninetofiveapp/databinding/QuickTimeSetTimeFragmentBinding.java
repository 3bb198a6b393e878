/*
 * Validates the quick time-setting layout, which needs ten children under a RelativeLayout root.
 * These are a reset ImageButton, from and to title TextViews, the from_to_layout LinearLayout,
 * RelativeLayouts layout_time_from, layout_time_to and saveTime, a saveTimeSlots TextView, and
 * shift start and end TextViews. bind searches the ten ids in order and stops at the first miss.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class QuickTimeSetTimeFragmentBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public QuickTimeSetTimeFragmentBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static QuickTimeSetTimeFragmentBinding bind(@NonNull View view) {
        // i tracks the id under test. For example, if every view up to toLayoutTitle exists but
        // tv_shift_end is missing, i equals tv_shift_end and tv_shift_start is never searched.
        int i = R.id.btn_reset_time;
        if (((ImageButton) ViewBindings.findChildViewById(view, R.id.btn_reset_time)) != null) {
            i = R.id.fromLayoutTitle;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.fromLayoutTitle)) != null) {
                i = R.id.from_to_layout;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.from_to_layout)) != null) {
                    i = R.id.layout_time_from;
                    if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_time_from)) != null) {
                        i = R.id.layout_time_to;
                        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_time_to)) != null) {
                            i = R.id.saveTime;
                            // saveTime must be a RelativeLayout. An existing view of a class that
                            // cannot be cast fails with ClassCastException, not the missing-view
                            // message.
                            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.saveTime)) != null) {
                                i = R.id.saveTimeSlots;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.saveTimeSlots)) != null) {
                                    i = R.id.toLayoutTitle;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.toLayoutTitle)) != null) {
                                        i = R.id.tv_shift_end;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_shift_end)) != null) {
                                            i = R.id.tv_shift_start;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_shift_start)) != null) {
                                                // The root cast comes after all ten checks, so a
                                                // wrong root type is reported only once every child
                                                // is present.
                                                return new QuickTimeSetTimeFragmentBinding((RelativeLayout) view);
                                            }
                                        }
                                    }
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
    public static QuickTimeSetTimeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes have no parent to resolve against.
        // Callers that need them must inflate with a parent and call bind directly.
        return bind(layoutInflater.inflate(R.layout.quick_time_set_time_fragment, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
