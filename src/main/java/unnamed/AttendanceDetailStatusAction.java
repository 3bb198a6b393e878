/*
 * RxJava Action tied to an attendance status fragment. Variant 0 marks the fragment for refresh,
 * shows its progress dialog and reloads its employees. Any other variant starts a background fill
 * of employee detail from the fragment's grouped data and status, and hands the subscription to
 * the fragment.
 */
package unnamed;

import android.app.Dialog;

import com.dorvofen.ninetofiveapp.core.biz.AttendanceService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceDetailRefreshAction;
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceDetailStatusFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public final class AttendanceDetailStatusAction implements Action {
    // Selects which action run() performs
    public final int variant;
    public final AttendanceDetailStatusFragment fragment;

    public AttendanceDetailStatusAction(AttendanceDetailStatusFragment attendanceDetailStatusFragment, int variant) {
        this.variant = variant;
        this.fragment = attendanceDetailStatusFragment;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.variant) {
            case 0:
                AttendanceDetailStatusFragment attendanceDetailStatusFragment = this.fragment;
                // The refresh flag is raised before loadEmployees() is called, so it is already
                // set when the reload begins.
                attendanceDetailStatusFragment.refreshNeeded = true;
                Dialog dialog = attendanceDetailStatusFragment.progressDialog;
                // The dialog is shown only if one exists and is not already visible. A repeated
                // trigger therefore does not call show() twice, and a fragment without a dialog
                // still reloads.
                if (dialog != null && !dialog.isShowing()) {
                    attendanceDetailStatusFragment.progressDialog.show();
                }
                attendanceDetailStatusFragment.loadEmployees();
                break;
            default:
                AttendanceDetailStatusFragment attendanceDetailStatusFragment2 = this.fragment;
                // The fill runs on Schedulers.computation(), and results are observed on the Android main
                // thread. The subscription is handed to the fragment through addDisposable.
                attendanceDetailStatusFragment2.addDisposable(((AttendanceService) ServiceFactory.getInstance(AttendanceService.class)).fillEmployeeDetailByStatus(attendanceDetailStatusFragment2.groupedData, attendanceDetailStatusFragment2.status).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AttendanceStatusConsumer(attendanceDetailStatusFragment2, 3), new RxFunctionAdapter(16), new AttendanceDetailRefreshAction(attendanceDetailStatusFragment2, 1)));
                break;
        }
    }
}
