/*
 * Binds a LinearLayout root after confirming that an EditText (edt_description) and two TextViews
 * (tv_end_time, tv_start_time) are present beneath it. The lookups run in that order and stop at
 * the first absent id.
 */
package com.dorvofen.ninetofiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvofen.ninetofiveapp.R;

public final class PartialAvailabilityTimeSelectorBinding implements ViewBinding {
    public final LinearLayout rootView;

    public PartialAvailabilityTimeSelectorBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static PartialAvailabilityTimeSelectorBinding bind(@NonNull View view) {
        // i follows the lookup order. If the description and end-time views exist but
        // tv_start_time does not, i ends as tv_start_time and the exception names it.
        int i = R.id.edt_description;
        if (((EditText) ViewBindings.findChildViewById(view, R.id.edt_description)) != null) {
            i = R.id.tv_end_time;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_end_time)) != null) {
                i = R.id.tv_start_time;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_start_time)) != null) {
                    return new PartialAvailabilityTimeSelectorBinding((LinearLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PartialAvailabilityTimeSelectorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // inflate only inflates partial_availability_time_selector unattached and passes it to
        // bind, so both entry points share the same checks.
        return bind(layoutInflater.inflate(R.layout.partial_availability_time_selector, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
