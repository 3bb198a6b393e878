/*
 * RxJava Action that drives one AttendanceFilterFragment through a refresh. Kind 0 recomputes
 * counts. Kind 1 turns the swipe spinner on and starts filling employee detail for the fragment's
 * filterData. Any other kind turns the spinner off. Kind 1 uses a kind-2 instance as its
 * completion action.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.core.biz.AttendanceService;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceFilterFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public final class AttendanceFilterAction implements Action {
    public final AttendanceFilterFragment fragment;
    /**
     * Values other than 0 and 1 all fall to the default branch.
     */
    public final int kind;

    public AttendanceFilterAction(AttendanceFilterFragment attendanceFilterFragment, int kind) {
        this.kind = kind;
        this.fragment = attendanceFilterFragment;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        AttendanceFilterFragment attendanceFilterFragment = this.fragment;
        switch (this.kind) {
            case 0:
                attendanceFilterFragment.updateCounts();
                return;
            case 1:
                attendanceFilterFragment.swipeRefresh.setRefreshing(true);
                // Work runs on the computation scheduler and results are delivered on the main
                // thread. The disposable is handed to the fragment through addDisposable. Success
                // goes to callback 5 and errors to callback 6. The kind-2 action runs only on
                // completion, so this action does not turn the spinner off after an error.
                attendanceFilterFragment.addDisposable(((AttendanceService) ServiceFactory.getInstance(AttendanceService.class)).fillEmployeeDetail(attendanceFilterFragment.filterData).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AttendanceFilterCallback(attendanceFilterFragment, 5), new AttendanceFilterCallback(attendanceFilterFragment, 6), new AttendanceFilterAction(attendanceFilterFragment, 2)));
                return;
            default:
                attendanceFilterFragment.swipeRefresh.setRefreshing(false);
                return;
        }
    }
}
