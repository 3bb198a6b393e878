/*
 * Binds a LinearLayout root whose one required child is the spinner_interval Spinner. The spinner
 * is checked for presence but not stored, so callers find it again by id.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class PartialAvailabilityIntervalSelectorBinding implements ViewBinding {
    public final LinearLayout rootView;

    public PartialAvailabilityIntervalSelectorBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static PartialAvailabilityIntervalSelectorBinding bind(@NonNull View view) {
        // With only one required child there is no id variable: a failed lookup always reports
        // spinner_interval. The LinearLayout cast runs only after the spinner is found.
        if (((Spinner) ViewBindings.findChildViewById(view, R.id.spinner_interval)) != null) {
            return new PartialAvailabilityIntervalSelectorBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.spinner_interval)));
    }

    @NonNull
    public static PartialAvailabilityIntervalSelectorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.partial_availability_interval_selector, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
