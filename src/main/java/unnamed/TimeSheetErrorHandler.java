/*
 * Handles an error delivered to an RxJava Consumer. It logs the Throwable with TLog and shows the
 * department name of the time sheet item in the TextView. Type 0 sets the text first and logs
 * second, and any other type logs first.
 */
package unnamed;

import android.widget.TextView;

import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem;

import io.reactivex.functions.Consumer;

import planday.util.logger.TLog;

public final class TimeSheetErrorHandler implements Consumer {
    public final int type;
    public final TextView tvTimeSheetDepartment;
    public final TimeSheetItem timeSheetItem;

    public TimeSheetErrorHandler(TextView textView, TimeSheetItem timeSheetItem, int type) {
        this.type = type;
        this.tvTimeSheetDepartment = textView;
        this.timeSheetItem = timeSheetItem;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The cast assumes that only Throwables reach this Consumer. Any other value
                // throws ClassCastException before the text is changed or anything is logged.
                Throwable th = (Throwable) obj;
                this.tvTimeSheetDepartment.setText(this.timeSheetItem.getDepartmentName());
                TLog.logThrowable(th);
                return;
            default:
                Throwable th2 = (Throwable) obj;
                TLog.logThrowable(th2);
                this.tvTimeSheetDepartment.setText(this.timeSheetItem.getDepartmentName());
                return;
        }
    }
}
