/*
 * View binding for the calendar fragment layout: inflate builds the view tree and passes it to
 * bind, which looks up the required children by id and wraps them together with the root, and
 * getRoot hands that root back to the caller.
 */
package com.android.calendarpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.calendarpicker.R;
import com.android.planday.calendarpicker.view.PDCalendarView;

public final class CalendarFragmentLayoutBinding implements ViewBinding {
    public final PDCalendarView calendarDatePickerView;
    public final LinearLayout rootView;
    public final LinearLayout weekHeaderLayout;

    public CalendarFragmentLayoutBinding(LinearLayout rootView, PDCalendarView calendarDatePickerView, LinearLayout weekHeaderLayout) {
        this.rootView = rootView;
        this.calendarDatePickerView = calendarDatePickerView;
        this.weekHeaderLayout = weekHeaderLayout;
    }

    @NonNull
    public static CalendarFragmentLayoutBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up, so the exception below names the first
        // child that was not found.
        int id = R.id.calendarDatePickerView;
        PDCalendarView calendarView = (PDCalendarView) ViewBindings.findChildViewById(view, id);
        if (calendarView != null) {
            id = R.id.weekHeaderLayout;
            LinearLayout weekHeader = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (weekHeader != null) {
                // The root itself is cast to LinearLayout, so binding a tree with any other root
                // type throws ClassCastException.
                return new CalendarFragmentLayoutBinding((LinearLayout) view, calendarView, weekHeader);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CalendarFragmentLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the caller must add getRoot() to a container itself.
        return bind(layoutInflater.inflate(R.layout.calendar_fragment_layout, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
