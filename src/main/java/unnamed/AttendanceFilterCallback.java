/*
 * Serves as both the Rx consumer and the pull-to-refresh listener for an attendance filter
 * fragment, with kind choosing what accept does. Results are stored in the fragment or merged into
 * its grouped data. Errors are logged and stop the refresh spinner, and a refresh reloads
 * departments only when a network is present. All state lives in the fragment; this class keeps
 * only the fragment and kind.
 */
package unnamed;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.models.ui.AttendanceGroupedDataLegacy;
import com.dorvofen.ninetofiveapp.ui.fragments.overview.AttendanceFilterFragment;
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils;
import com.dorvofen.openid.R;
import com.dorvofen.ui.utils.view.SnackBarMessageType;
import com.dorvofen.ui.utils.view.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Lazy;

import planday.domain.punchclock.usecases.GetAttendanceDepartmentsUseCase;
import planday.features.attendance.widget.viewmodel.AttendanceStatus;

public final class AttendanceFilterCallback implements Consumer, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Values 0 and 2 store the value and 5 merges it. Values 1, 3 and every other value, such as
     * 4, treat the value as a Throwable.
     */
    public final int kind;
    public final AttendanceFilterFragment	fragment;

    public void accept(Object value) {
        switch(this.kind) {
            case 0: 
                fragment.filterData = (AttendanceGroupedDataLegacy)value;
                return;
            case 1: 
                AttendanceFilterFragment it = fragment;
                // A Throwable with no message is logged as the text "null", because String.valueOf
                // turns null into that string.
                Log.e("AttendanceFilter", String.valueOf(((Throwable)value).getMessage()));
                it.swipeRefresh.setRefreshing(false);
                return;
            case 2: 
                fragment.filterData = (AttendanceGroupedDataLegacy)value;
                return;
            case 3: 
                it = fragment;
                Log.e("AttendanceFilter", String.valueOf(((Throwable)value).getMessage()));
                it.swipeRefresh.setRefreshing(false);
                return;
            case 5: 
                AttendanceGroupedDataLegacy result = (AttendanceGroupedDataLegacy)value;
                AttendanceFilterFragment host = fragment;
                // The Kotlin Lazy creates the use case on first access. Each enabled department is
                // converted with Long.valueOf into the list that all six observables receive.
                List departments = ((GetAttendanceDepartmentsUseCase)((Lazy)host.departmentsUseCaseLazy).getValue()).getEnabledDepartments().stream().map(Long::valueOf).collect(java.util.stream.Collectors.toList());
                if (!departments.isEmpty()) {
                    // Old grouped data is dropped before any of the six observables emits, not
                    // when the zipped result arrives.
                    host.groupedData.clearData();
                    // zip emits only once it holds one item from each of the six sources. Work is
                    // subscribed on the io scheduler and delivered on the main thread. The
                    // handlers run in the order next (18), error (19), complete, and the
                    // disposable goes to the fragment.
                    host.addDisposable(Observable.zip(host.buildAttendanceObservable(departments, result.getListComingLate(), AttendanceStatus.COMING_LATE), host.buildAttendanceObservable(departments, result.getListLate(), AttendanceStatus.LATE), host.buildAttendanceObservable(departments, result.getListPunchedIn(), AttendanceStatus.PUNCHED_IN), host.buildAttendanceObservable(departments, result.getListPunchedOut(), AttendanceStatus.PUNCHED_OUT), host.buildAttendanceObservable(departments, result.getListWorkingToday(), AttendanceStatus.WORKING_TODAY), host.buildAttendanceObservable(departments, result.getListLatePunchedOut(), AttendanceStatus.PUNCH_OUT_LATE), new RxFunctionAdapter(17))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxFunctionAdapter(18), new RxFunctionAdapter(19), new AttendanceFilterAction(host, 0)));
                } else {
                    host.groupedData.setListComingLate(result.getListComingLate());
                    host.groupedData.setListLate(result.getListLate());
                    host.groupedData.setListPunchedIn(result.getListPunchedIn());
                    host.groupedData.setListPunchedOut(result.getListPunchedOut());
                    host.groupedData.setListWorkingToday(result.getListWorkingToday());
                    host.groupedData.setListLatePunchedOut(result.getListLatePunchedOut());
                    host.updateCounts();
                }

                return;
            default: 
                // Unlike cases 1 and 3, this branch stops the spinner before the error is logged.
                fragment.swipeRefresh.setRefreshing(false);
                Log.e("AttendanceFilter", String.valueOf(((Throwable)value).getMessage()));
        }
    }

    public void onRefresh() {
        AttendanceFilterFragment host = fragment;
        // With no connection no load starts, so the spinner is stopped here after the error
        // snackbar is shown.
        if (!PlandayUtils.isNetworkConnected(host.activity)) {
            ViewUtils.Companion.showViewSnackBarRes(host.activity, host.getView(), R.string.ErrorNoInternetBody, SnackBarMessageType.ERROR);
            host.swipeRefresh.setRefreshing(false);
        } else {
            host.loadDepartments();
        }

    }

    public AttendanceFilterCallback(AttendanceFilterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        
    }
}
