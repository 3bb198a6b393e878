package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceSettingsFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Completion action of the attendance settings' department load (ActionDispatcher's kind 0 in a
 * class of its own).
 */
public final class DepartmentsLoadedAction implements Action {
    public final AttendanceSettingsFragment target;

    public DepartmentsLoadedAction(AttendanceSettingsFragment target) {
        this.target = target;
    }

    public final void run() {
            // kind 0: if departments are already loaded, DepartmentFilterResetRunnable is posted to
            // the fragment's handler. Otherwise a single value is emitted after 200 ms and handed
            // to AttendanceSettingsCallbacks.
                AttendanceSettingsFragment attendanceSettingsFragment = this.target;
                if (attendanceSettingsFragment.allDepartments != null) {
                    attendanceSettingsFragment.handler.post(new DepartmentFilterResetRunnable(attendanceSettingsFragment));
                    return;
                } else {
                    // observeOn moves the map step onto the main thread, so the callback runs on
                    // the UI thread even though the delay is subscribed elsewhere.
                    Observable.just(Boolean.TRUE).delay(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new AttendanceSettingsCallbacks(attendanceSettingsFragment, 2)).subscribe(new RxFunctionAdapter(23), new RxFunctionAdapter(24));
                    return;
                }
    }
}
