/*
 * Wraps a booking header row, a FrameLayout root that must contain the header TextView; bind
 * checks for that view and then discards it.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class ItemBookingHeaderBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemBookingHeaderBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static ItemBookingHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.item_booking_header, null, false));
    }

    @NonNull
    public static ItemBookingHeaderBinding bind(@NonNull View view) {
        // The root is cast before the child lookup, so a wrong root type throws ClassCastException
        // even when the header text is present.
        FrameLayout frameLayout = (FrameLayout) view;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_booking_header)) != null) {
            return new ItemBookingHeaderBinding(frameLayout);
        }
        // Only one child is required, so the missing ID is named directly rather than through a
        // tracking variable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_booking_header)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
