/*
 * View binding for one calendar week row: bind requires two CalendarWeekNumberCellView children,
 * left and right, plus seven CalendarCellView children, and wraps only the root CalendarWeekView.
 * LayoutCalendarMonthItemBinding calls bind on each of its week rows to enforce that these nine
 * cells exist, and inflate offers the same check for a freshly inflated row.
 */
package com.android.calendarpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.calendarpicker.R;
import com.android.planday.calendarpicker.view.CalendarCellView;
import com.android.planday.calendarpicker.view.CalendarWeekNumberCellView;
import com.android.planday.calendarpicker.view.CalendarWeekView;

public final class LayoutCalendarWeekItemBinding implements ViewBinding {
    public final CalendarWeekView rootView;

    public LayoutCalendarWeekItemBinding(CalendarWeekView calendarWeekView) {
        this.rootView = calendarWeekView;
    }

    @NonNull
    public static LayoutCalendarWeekItemBinding bind(@NonNull View view) {
        int id = R.id.calendar_cell_week_number_left;
        // Nine lookups run in alphabetical order of id name, each overwriting id before its
        // search, so a failure reports the first missing cell.
        if (((CalendarWeekNumberCellView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.calendar_cell_week_number_right;
            if (((CalendarWeekNumberCellView) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.row_cell_fifth;
                // Each cell's type comes from a cast; a child with the right id but another class
                // throws ClassCastException rather than the NullPointerException below.
                if (((CalendarCellView) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.row_cell_first;
                    if (((CalendarCellView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.row_cell_fourth;
                        if (((CalendarCellView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.row_cell_second;
                            if (((CalendarCellView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.row_cell_seventh;
                                if (((CalendarCellView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.row_cell_sixth;
                                    if (((CalendarCellView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.row_cell_third;
                                        if (((CalendarCellView) ViewBindings.findChildViewById(view, id)) != null) {
                                            // The root must itself be a CalendarWeekView; the
                                            // cells found above are not stored.
                                            return new LayoutCalendarWeekItemBinding((CalendarWeekView) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except row_cell_sixth, id holds row_cell_sixth here and
        // the message names its resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutCalendarWeekItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.layout_calendar_week_item, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
