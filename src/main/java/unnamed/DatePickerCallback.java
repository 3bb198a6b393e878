/*
 * Handles the two outcomes of a reactive load for a DatePickerFragment. Kind 0 receives a
 * SparseArrayCompat and paints it into the calendar, and any other kind receives a Throwable and
 * backs out of the screen. Both paths hide the progress indicator first, so it is off whichever
 * way the load ends.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.DatePickerFragment;
import com.dorvofen.ui.utils.CalendarUtils;
import com.dorvofen.ui.utils.view.SnackBarMessageType;
import com.dorvofen.ui.utils.view.ViewUtils;

import io.reactivex.functions.Consumer;

import planday.feature.more.R;
import planday.util.logger.TLog;

public final class DatePickerCallback implements Consumer {
    public final int kind;
    public final DatePickerFragment fragment;

    public DatePickerCallback(DatePickerFragment datePickerFragment, int kind) {
        this.kind = kind;
        this.fragment = datePickerFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SparseArrayCompat sparseArrayCompat = (SparseArrayCompat) obj;
                DatePickerFragment datePickerFragment = this.fragment;
                datePickerFragment.setProgressVisible(false);
                // The sparse array supplies the highlight counts over each day from rangeStartDate
                // to rangeEndDate, and the range start is passed again as the last argument.
                datePickerFragment.calendarView.setHighLightAndCount(null, sparseArrayCompat, CalendarUtils.listDaysInRange(datePickerFragment.rangeStartDate, datePickerFragment.rangeEndDate), datePickerFragment.rangeStartDate);
                return;
            default:
                Throwable th = (Throwable) obj;
                DatePickerFragment datePickerFragment2 = this.fragment;
                datePickerFragment2.setProgressVisible(false);
                // The error is logged before the user is told, so it is recorded even though the
                // screen is then left.
                TLog.logThrowable(th);
                // Shows the generic error string on selectDateLayout as an error snackbar, then
                // the fragment pops itself off the back stack.
                ViewUtils.Companion.showViewSnackBar(datePickerFragment2.getContext(), datePickerFragment2.selectDateLayout, datePickerFragment2.activity.getResources().getString(R.string.GeneralErrorDetails), SnackBarMessageType.ERROR);
                datePickerFragment2.popBackStack();
                return;
        }
    }
}
