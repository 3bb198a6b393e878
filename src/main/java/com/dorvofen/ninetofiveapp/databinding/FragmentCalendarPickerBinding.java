/*
 * Validates the calendar picker layout under a RelativeLayout root. bind requires, in order,
 * back_swipe, btnToday, a CompactCalendarView, a department area, a toolbar container, the
 * next_month and previous_month image views and a title. The department area also goes through its
 * own binding's bind call. Only the root survives in the result. inflate supplies a parent-less
 * tree, and getRoot returns that root.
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
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.CompactCalendarView;

public final class FragmentCalendarPickerBinding implements ViewBinding {

    public final RelativeLayout rootLayout;

    public FragmentCalendarPickerBinding(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentCalendarPickerBinding bind(@NonNull View view) {
        // i tracks the id under test; if compactcalendar_view is absent, back_swipe and btnToday
        // pass and the exception names compactcalendar_view.
        int i = R.id.back_swipe;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.back_swipe)) != null) {
            i = R.id.btnToday;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.btnToday)) != null) {
                i = R.id.compactcalendar_view;
                if (((CompactCalendarView) ViewBindings.findChildViewById(view, R.id.compactcalendar_view)) != null) {
                    i = R.id.departmentArea;
                    // The binding from BpCalendarDepartmentSelectionBinding.bind is not stored;
                    // any exception it raises propagates before layout_toolbar is reached.
                    View departmentArea = ViewBindings.findChildViewById(view, R.id.departmentArea);
                    if (departmentArea != null) {
                        BpCalendarDepartmentSelectionBinding.bind(departmentArea);
                        i = R.id.layout_toolbar;
                        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_toolbar)) != null) {
                            i = R.id.next_month;
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.next_month)) != null) {
                                i = R.id.previous_month;
                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.previous_month)) != null) {
                                    // The cast comes after seven children are found, so a
                                    // ClassCastException for a wrong root appears only when those
                                    // exist; an absent toolbar_title still yields the
                                    // NullPointerException after the cast.
                                    RelativeLayout relativeLayout = (RelativeLayout) view;
                                    i = R.id.toolbar_title;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.toolbar_title)) != null) {
                                        return new FragmentCalendarPickerBinding(relativeLayout);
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
    public static FragmentCalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the RelativeLayout root itself,
        // which bind then checks and wraps.
        return bind(inflater.inflate(R.layout.fragment_calendar_picker, null, false));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
