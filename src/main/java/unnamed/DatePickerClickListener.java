/*
 * Handles clicks for a DatePickerFragment. Mode 0 simply pops the back stack. Any other mode logs
 * a today-selected analytics event, then either scrolls the fragment's calendar back to its
 * selected month when refreshOnStart is set, or pops the back stack and reports a calendar reset
 * unless loading from a template.
 */
package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model.Month;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.DatePickerFragment;

import kotlin.Lazy;

import planday.domain.analytics.entities.AnalyticsEventEntity;
import planday.domain.analytics.usecases.LogFirebaseAnalyticsEventUseCase;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final DatePickerFragment fragment;

    public DatePickerClickListener(DatePickerFragment datePickerFragment, int mode) {
        this.mode = mode;
        this.fragment = datePickerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.popBackStack();
                return;
            default:
                // The analytics use case is held in a kotlin Lazy, so it is created on the first
                // click that reaches here.
                DatePickerFragment datePickerFragment = this.fragment;
                ((LogFirebaseAnalyticsEventUseCase) ((Lazy) datePickerFragment.analyticsUseCase).getValue()).logEvent(AnalyticsEventEntity.Schedule.CalendarTodaySelected.Companion.getEvent());
                if (datePickerFragment.refreshOnStart) {
                    CalendarView calendarView = datePickerFragment.calendarView;
                    Month selectedMonth = calendarView.selectedMonth;
                    // Scrolls only when the selected month exists in the adapter's month list. For
                    // months [Jan, Feb, Mar] with Mar selected, the target position is 2.
                    // Otherwise the click does nothing more.
                    if (selectedMonth != null && calendarView.monthAdapter != null && calendarView.monthAdapter.months != null && calendarView.monthAdapter.months.contains(selectedMonth)) {
                        calendarView.recycler.smoothScrollToPosition(calendarView.monthAdapter.months.indexOf(calendarView.selectedMonth));
                    }
                } else {
                    // The back stack is popped before the callback runs. Template loads skip the
                    // reset callback.
                    datePickerFragment.popBackStack();
                    if (!datePickerFragment.loadFromTemplate) {
                        datePickerFragment.callback.onCalendarReset();
                    }
                }
                return;
        }
    }
}
