/*
 * Checks that a booking shift row has its month header frame and the label inside it, then wraps
 * the LinearLayout root without keeping either child.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ItemBookingShiftBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemBookingShiftBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ItemBookingShiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_booking_shift, null, false));
    }

    @NonNull
    public static ItemBookingShiftBinding bind(@NonNull View view) {
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_month_header);
        // i defaults to the label ID and is overwritten only when the frame is missing. So a
        // present frame without a label reports the label, and a missing frame reports the frame.
        int i = R.id.tv_month_header_label;
        if (frameLayout != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_month_header_label);
            if (textView != null) {
                // The root is cast last, after both children are confirmed; a root of another
                // class throws ClassCastException.
                return new ItemBookingShiftBinding((LinearLayout) view);
            }
        } else {
            i = R.id.fl_month_header;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
