/*
 * View binding for the calendar picker fragment layout: bind checks two required children by id
 * and keeps the root and the toolbar, and inflate feeds a freshly inflated tree into bind.
 */
package com.android.calendarpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.calendarpicker.R;

public final class CalendarPickerFragmentLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;

    public CalendarPickerFragmentLayoutBinding(LinearLayout linearLayout, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CalendarPickerFragmentLayoutBinding bind(@NonNull View view) {
        int id = R.id.fragmentCalendarDatePickerFragment;
        // The FrameLayout must exist but is not stored, so a layout without it fails here even
        // though no field refers to it.
        if (((FrameLayout) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.fragmentDatePickerToolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new CalendarPickerFragmentLayoutBinding((LinearLayout) view, toolbar);
            }
        }
        // For example, if only the toolbar is absent, id is fragmentDatePickerToolbar here and the
        // message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CalendarPickerFragmentLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.calendar_picker_fragment_layout, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
