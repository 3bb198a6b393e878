/*
 * Handles the navigation clicks of a calendar picker fragment. Direction 0 moves the fragment's
 * compact calendar back by one, direction 1 moves it forward by one, and any other value pops the
 * fragment's back stack. A month move offsets the controller's monthCalendar from the current date
 * and makes that the current date. It then gives the listener, if one is set, the first day of the
 * current month.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.CompactCalendarController;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.CompactCalendarView;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.CalendarPickerFragment;

public final class CalendarNavClickListener implements View.OnClickListener {
    public final int direction;

    public final CalendarPickerFragment fragment;

    public CalendarNavClickListener(CalendarPickerFragment fragment, int direction) {
        this.direction = direction;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        CompactCalendarController controller;
        switch (this.direction) {
            case 0:
                controller = fragment.compactCalendarView.compactCalendarController;
                CompactCalendarController.offsetCalendar(controller.monthCalendar, controller.currentCalendar.getTime(), 0, -1);
                // This runs after the offset so that the current date follows the moved calendar.
                // The listener below then reads the first day of the month from it.
                controller.setCurrentDate(controller.monthCalendar.getTime());
                CompactCalendarView.CompactCalendarViewListener listener = controller.listener;
                // With no listener set, the calendar still moves, but no callback is made.
                if (listener != null) {
                    listener.onMonthChanged(controller.getFirstDayOfCurrentMonth());
                }

                return;
            case 1:
                controller = fragment.compactCalendarView.compactCalendarController;
                CompactCalendarController.offsetCalendar(controller.monthCalendar, controller.currentCalendar.getTime(), 0, 1);
                controller.setCurrentDate(controller.monthCalendar.getTime());
                CompactCalendarView.CompactCalendarViewListener listener1 = controller.listener;
                if (listener1 != null) {
                    listener1.onMonthChanged(controller.getFirstDayOfCurrentMonth());
                }

                return;
            // Any direction other than 0 or 1, such as 2, leaves the calendar untouched and goes
            // back.
            default:
                fragment.popBackStack();
        }
    }

}
