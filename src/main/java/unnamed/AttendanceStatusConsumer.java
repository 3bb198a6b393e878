/*
 * Handles items from an RxJava stream for an attendance detail fragment, and the variant fixed at
 * construction decides what accept does. One variant logs an error and closes the fragment's
 * progress dialog if it is showing. The others store the emitted grouped data or list on the
 * fragment.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.models.ui.AttendanceGroupedDataLegacy;
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceDetailStatusFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import planday.util.logger.TLog;

public final class AttendanceStatusConsumer implements Consumer {
    public final AttendanceDetailStatusFragment fragment;
    public final int variant;

    public AttendanceStatusConsumer(AttendanceDetailStatusFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 treats the item as a Throwable. The dialog is dismissed only when it
                // exists and is showing, so a null or hidden dialog is left alone.
                TLog.logThrowable((Throwable) obj);
                AttendanceDetailStatusFragment attendanceDetailStatusFragment = this.fragment;
                if (attendanceDetailStatusFragment.progressDialog != null && attendanceDetailStatusFragment.progressDialog.isShowing()) {
                    attendanceDetailStatusFragment.progressDialog.dismiss();
                    return;
                }
                return;
            // Variants 1, 2 and 3 all replace groupedData. Every other variant replaces
            // attendanceData with the emitted list.
            case 1:
                this.fragment.groupedData = (AttendanceGroupedDataLegacy) obj;
                return;
            case 2:
                this.fragment.groupedData = (AttendanceGroupedDataLegacy) obj;
                return;
            case 3:
                this.fragment.groupedData = (AttendanceGroupedDataLegacy) obj;
                return;
            default:
                this.fragment.attendanceData = (List) obj;
                return;
        }
    }
}
