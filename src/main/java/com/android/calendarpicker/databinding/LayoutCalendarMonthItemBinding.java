/*
 * View binding for one month item: bind requires the month view, six week rows and a title text
 * view, validates each week row through LayoutCalendarWeekItemBinding.bind and keeps only the root
 * LinearLayout. The week bindings it builds are thrown away, so their only effect is the check
 * that every week row has all its cells. inflate creates a detached tree and passes it to bind.
 */
package com.android.calendarpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.calendarpicker.R;
import com.android.planday.calendarpicker.view.CalendarMonthView;

public final class LayoutCalendarMonthItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LayoutCalendarMonthItemBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static LayoutCalendarMonthItemBinding bind(@NonNull View view) {
        int id = R.id.calendarMonthView;
        // Children are checked in alphabetical order of their id names, so the week rows go fifth,
        // first, fourth, second, sixth, third; the first one missing decides the message.
        if (((CalendarMonthView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.fifth_week;
            View fifthWeek = ViewBindings.findChildViewById(view, id);
            if (fifthWeek != null) {
                // If this row lacks one of its cells, the exception comes from the week binding
                // and names that cell's id, not fifth_week.
                LayoutCalendarWeekItemBinding.bind(fifthWeek);
                id = R.id.first_week;
                View firstWeek = ViewBindings.findChildViewById(view, id);
                if (firstWeek != null) {
                    LayoutCalendarWeekItemBinding.bind(firstWeek);
                    id = R.id.fourth_week;
                    View fourthWeek = ViewBindings.findChildViewById(view, id);
                    if (fourthWeek != null) {
                        LayoutCalendarWeekItemBinding.bind(fourthWeek);
                        id = R.id.second_week;
                        View secondWeek = ViewBindings.findChildViewById(view, id);
                        if (secondWeek != null) {
                            LayoutCalendarWeekItemBinding.bind(secondWeek);
                            id = R.id.sixth_week;
                            View sixthWeek = ViewBindings.findChildViewById(view, id);
                            if (sixthWeek != null) {
                                LayoutCalendarWeekItemBinding.bind(sixthWeek);
                                id = R.id.third_week;
                                View thirdWeek = ViewBindings.findChildViewById(view, id);
                                if (thirdWeek != null) {
                                    LayoutCalendarWeekItemBinding.bind(thirdWeek);
                                    id = R.id.tv_month_title;
                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                        // Only the root is kept, so the month view, rows and title
                                        // are reachable only by searching getRoot().
                                        return new LayoutCalendarMonthItemBinding((LinearLayout) view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutCalendarMonthItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached to one.
        return bind(layoutInflater.inflate(R.layout.layout_calendar_month_item, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
